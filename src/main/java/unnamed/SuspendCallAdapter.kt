/*
 * Bridges a retrofit call into a Kotlin suspend result. adapt converts the pending call, takes the
 * caller's continuation from the last argument and runs awaitCall with it. awaitCall registers a
 * cancellation hook and then enqueues the call, whose callback resumes the coroutine.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Call

/**
 * Adapts a call into a suspending result, using the continuation passed as the last argument.
 */
class SuspendCallAdapter(
    requestSpec: RequestSpec,
    callbackExecutor: Call.Factory,
    methodConfig: ImageCodec,
    @JvmField val parameterHandler: CallConverter
) : CallInvoker(requestSpec, callbackExecutor, methodConfig) {
    override fun adapt(method: PendingCall, args: Array<Any?>): Any? {
        val call = parameterHandler.convert(method) as retrofit2.Call<Any?>
        @Suppress("UNCHECKED_CAST")
        val continuation = args[args.size - 1] as Continuation<Any?>
        return try {
            // Runs the suspending await with the caller's continuation
            @Suppress("UNCHECKED_CAST")
            (::awaitCall as (retrofit2.Call<Any?>, Continuation<Any?>) -> Any?).invoke(call, continuation)
        } catch (e: Exception) {
            AsyncHelper.throwSuspended(e, continuation)
        }
    }
}

private suspend fun awaitCall(call: retrofit2.Call<Any?>): Any? = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation(CancelCallHandler(call))
    // The cancellation hook is attached before enqueuing, so a cancel that arrives while the
    // request is in flight reaches the handler for this call.
    call.enqueue(ContinuationCallback(continuation, 1))
}
