/*
 * Passes writes and flushes straight to a codec's sink until it is closed. The first close
 * detaches this sink's forwarding timeout and sets the codec's state to 3, and later closes do
 * nothing.
 */
package unnamed

import okio.Buffer
import okio.ForwardingTimeout
import okio.Sink
import okio.Timeout

/** Writes through the codec's sink; closing it advances the codec's state. */
class ClosableSink(val codec: StreamCodec) : Sink {
    var closed = false
    val timeout = ForwardingTimeout(codec.sink.timeout())

    override fun write(source: Buffer, byteCount: Long) {
        if (closed) throw IllegalStateException("closed")
        val size = source.size
        // Rejects a negative count, or one larger than the buffer holds, before anything reaches
        // the codec.
        if (byteCount < 0L || 0L > size || size < byteCount) {
            throw ArrayIndexOutOfBoundsException()
        }
        codec.sink.write(source, byteCount)
    }

    override fun flush() {
        if (closed) return
        codec.sink.flush()
    }

    override fun timeout(): Timeout {
        return timeout
    }

    override fun close() {
        if (closed) return
        closed = true
        codec.detachTimeout(timeout)
        codec.state = 3
    }
}
