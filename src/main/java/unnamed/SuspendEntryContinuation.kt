/*
 * Re-enters DrivingLicenseReader.recognizeSide with itself as the continuation after a suspension
 * resumes, keeping the resumed value in result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendEntryContinuation(private val reader: DrivingLicenseReader, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(it: Any?): Any? {
        result = it
        // OR keeps the existing label bits and sets bit 31, so label becomes negative.
        label = label or 0x80000000.toInt()

        val result = reader.recognizeSide(null, null, null, this)
        if (result === COROUTINE_SUSPENDED) return result
        return result
    }
}
