/*
 * Bridges Retrofit's asynchronous Callback to futures, flows and a wrapping call. CallFuture and
 * FutureCallback work as a pair: the future goes back to the caller while the callback, enqueued
 * on the call, completes it. ResponseFlowProducer enqueues the call inside a channel, sends one
 * Result and closes, and AwaitCloseHandler cancels the call when the channel closes.
 * DelegatingCallback sits between a DecryptingCall's delegate and the caller's callback, either
 * decoding the body or moving onto the callback executor, and it always reports the DecryptingCall
 * rather than the inner call.
 */
package unnamed

import com.google.gson.JsonObject
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

// The pieces the app's call adapters (AdapterFactory / FlowCallAdapter / DecryptingCall) hand
// calls to: Retrofit's CompletableFuture adapters and the Flow producers.

/** A future for a call; cancelling the future cancels the call. */
class CallFuture(private val call: ApiCall) : CompletableFuture<Any?>() {
    /**
     * Only an interrupting cancel reaches the HTTP call; cancel(false) marks the future cancelled
     * while the request keeps running.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) call.cancel()
        return super.cancel(mayInterruptIfRunning)
    }
}

/** Completes the future with the body (kind 0; an HTTP error fails it) or the response (kind 1). */
class FutureCallback(private val future: CompletableFuture<Any?>, private val kind: Int) : Callback<Any?> {
    /**
     * Kind 0 yields the body, and any other kind yields the whole Response, so a status such as
     * 404 then completes normally instead of failing.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            // A successful response with no body completes with null.
            0 -> if (response.isSuccessful) future.complete(response.body()) else future.completeExceptionally(HttpException(response))
            else -> future.complete(response)
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // Network, conversion and cancellation failures all fail the future with the throwable as
        // given.
        future.completeExceptionally(t)
    }
}

/** Flow<Result<T>>: the body as a success, or the failure; then the flow ends. */
class ResponseFlowProducer(private val call: ApiCall) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        call.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                // trySend is used because the callback is not a coroutine; its result is ignored,
                // so a value the channel refuses is dropped.
                scope.trySend(
                    if (response.isSuccessful) Result.success(response.body()) else Result.failure(HttpException(response))
                )
                // Closing right after the single value ends the flow and releases awaitClose
                // below.
                scope.close()
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                scope.trySend(Result.failure<Any?>(t))
                scope.close()
            }
        })
        // Suspends until the channel closes or the collector is cancelled, then runs the handler;
        // after a normal response, that cancel reaches a call that has already finished.
        scope.awaitClose(AwaitCloseHandler(call, 0))
    }
}

/** Cancels the call when its flow's collector stops. */
class AwaitCloseHandler(private val call: Call<Any?>, private val kind: Int) : () -> Unit {
    /**
     * kind is not consulted: every handler cancels.
     */
    override fun invoke() {
        call.cancel()
    }
}

/**
 * The callbacks of DecryptingCall. Kind 5: the delegate's JSON response is checked and decrypted
 * (decodeResponse) before it is handed on; a response that cannot be decoded is a failure. Kind 7:
 * the result is handed on through the callback executor.
 */
class DelegatingCallback(
    private val kind: Int,
    private val callback: Callback<Any?>,
    private val call: DecryptingCall,
) : Callback<Any?> {
    /**
     * Same fields with the arguments reordered; the Boolean is ignored.
     */
    constructor(call: DecryptingCall, callback: Callback<Any?>, kind: Int, unused: Boolean) : this(kind, callback, call)

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            5 -> {
                val body = response.body()
                // Unsuccessful responses and bodies that are not a JsonObject are passed through
                // unchanged, so only a JSON object success is decoded.
                if (!response.isSuccessful || body !is JsonObject) {
                    callback.onResponse(this.call, response)
                    return
                }
                // A decoding exception is reported as onFailure, so the caller never receives a
                // partly decoded response.
                val decoded = try {
                    // executorOrType must hold a Type for kind 5 and an Executor for the other
                    // kinds; a mismatch throws ClassCastException at the cast.
                    DecryptingCall.decodeResponse(this.call, body, this.call.executorOrType as Type)
                } catch (e: Exception) {
                    callback.onFailure(this.call, e)
                    return
                }
                // The caller is handed this.call, the DecryptingCall, as the call, not the
                // delegate.
                callback.onResponse(this.call, decoded)
            }
            else -> (this.call.executorOrType as Executor).execute {
                // Checked on the executor thread: if the delegate was cancelled after the response
                // arrived, the caller gets IOException "Canceled" instead.
                if (this.call.delegate.isCanceled) {
                    callback.onFailure(this.call, IOException("Canceled"))
                } else {
                    callback.onResponse(this.call, response)
                }
            }
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // Kind 5 reports failures on the thread the delegate called back on; the other kinds move
        // onto the executor first.
        when (kind) {
            5 -> callback.onFailure(this.call, t)
            else -> (this.call.executorOrType as Executor).execute { callback.onFailure(this.call, t) }
        }
    }
}
