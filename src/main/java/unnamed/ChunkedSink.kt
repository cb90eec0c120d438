/*
 * Writes a request body onto the owning codec's sink in HTTP/1.1 chunked transfer coding: each
 * non-empty write becomes a hex length line, the bytes, then a CRLF. Closing writes the final
 * zero-length chunk, detaches this sink's forwarding timeout and sets the owner's state to 3. Both
 * close and flush do nothing once the sink is closed.
 */
package unnamed

import okio.Buffer
import okio.ForwardingTimeout
import okio.Sink
import okio.Timeout

class ChunkedSink(val owner: Http1Codec) : Sink {
    var closed = false

    val timeout: ForwardingTimeout = ForwardingTimeout(owner.sink.timeout())

    @Synchronized
    override fun close() {
        if (closed) return
        closed = true
        // Terminating zero-length chunk, then advance the codec state
        owner.sink.writeUtf8("0\r\n\r\n")
        Http1Codec.detachTimeout(owner, timeout)
        owner.state = 3
    }

    @Synchronized
    override fun flush() {
        if (closed) return
        owner.sink.flush()
    }

    override fun timeout(): Timeout = timeout

    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        // A zero-length chunk would mark the end of the body, so an empty write sends nothing.
        if (byteCount == 0L) return

        owner.sink.writeHexadecimalUnsignedLong(byteCount)
        owner.sink.writeUtf8("\r\n")
        owner.sink.write(source, byteCount)
        owner.sink.writeUtf8("\r\n")
    }
}
