package unnamed

import com.hftn.base.data.bean.IBaseBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Registers the callback before suspending, so responses can arrive while the producer waits.
 */
private suspend fun ProducerScope<Any?>.runCall(call: retrofit2.Call<Any?>) {
    @Suppress("UNCHECKED_CAST")
    call.enqueue(ResponseChannelCallback<IBaseBean>(this) as retrofit2.Callback<Any?>)
    // Suspends until the channel closes, then runs the handler with the call.
    awaitClose(AwaitCloseHandler(call, 0))
}

/** Flow<T>: the call's body once it reports success, else null; then the flow ends. */
class CallbackFlowProducer(private val call: retrofit2.Call<Any?>) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) = scope.runCall(call)
}
