package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Registers the callback before suspending, so responses can arrive while the producer waits.
 */
private suspend fun ProducerScope<Any?>.runCall(call: Call2) {
    call.enqueue(ResponseChannelCallback(this))
    // Suspends until the channel closes, then runs the handler with the call.
    awaitClose(AwaitCloseHandler(call, 0))
}
