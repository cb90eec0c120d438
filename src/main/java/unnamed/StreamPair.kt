package unnamed

import java.io.Closeable
import okio.BufferedSink
import okio.BufferedSource

/** okhttp's exchange. */
typealias vl = okhttp3.internal.connection.Exchange

class StreamPair(
    val readSource: BufferedSource,
    val writeSink: BufferedSink,
    val exchange: vl
) : Closeable {
    /**
     * Closing does not close readSource or writeSink directly; it only calls exchange.bodyComplete.
     */
    override fun close() {
        exchange.bodyComplete(-1L, true, true, null)
    }
}
