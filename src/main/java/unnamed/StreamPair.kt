package unnamed

import java.io.Closeable
import okio.BufferedSink
import okio.BufferedSource

class StreamPair(
    val readSource: BufferedSource,
    val writeSink: BufferedSink,
    val exchange: vl
) : Closeable {
    /**
     * Closing does not close readSource or writeSink directly; it only calls exchange.a.
     */
    override fun close() {
        exchange.a(-1L, true, true, null)
    }
}
