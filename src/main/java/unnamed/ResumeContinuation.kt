/*
 * Continuation for a hand-written state machine. When resumed, it stores the result, ORs
 * Int.MIN_VALUE into label while keeping the low bits as the saved state, and re-enters
 * owner.execute with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * 续体
 */
internal class ResumeContinuation(private val owner: ContinuationOwner,
                                  completion: ContinuationImpl) : ContinuationImpl(completion) {

  /**
   *  返回结果
   */
  public var result: Any? = null

  /**
   *  状态机 label
   */
  public var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    this.label = label or Int.MIN_VALUE
    return owner.execute(this)
  }

}
