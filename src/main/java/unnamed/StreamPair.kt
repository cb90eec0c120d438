package unnamed

import java.io.Closeable
import okhttp3.internal.connection.Exchange
import okio.BufferedSink
import okio.BufferedSource

class StreamPair(
    val readSource: BufferedSource,
    val writeSink: BufferedSink,
    val exchange: Exchange
) : Closeable {
    /**
     * Closing does not close readSource or writeSink directly; it only calls exchange.bodyComplete.
     */
    override fun close() {
        exchange.bodyComplete(-1L, true, true, null)
    }
}
