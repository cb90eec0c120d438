/*
 * A coroutine completion handler that cancels the wrapped call on every invocation, whatever the
 * cause, including null.
 */
package unnamed

class AwaitCancelHandler(private val call: AwaitableCall) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
