/*
 * Runs as a daemon task that skips byteCount bytes of the buffer, calls the connection's N with
 * the stream id and CANCEL, then removes the id from its P; an IOException silently ends the
 * remaining steps.
 */
package unnamed

import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okio.Buffer

class DiscardStreamTask(name: String, @JvmField val connection: xs, @JvmField val streamId: Int, @JvmField val source: Buffer, @JvmField val byteCount: Int, inFinished: Boolean) : NamedTask(name, true) {

    // Drops the pushed data and cancels the stream
    override fun execute(): Long {
        try {
            source.skip(byteCount.toLong())
            connection.N.g(streamId, ErrorCode.CANCEL)
            // The removal holds the connection's monitor, so it is serialized with other code
            // locking the connection.
            synchronized(connection) {
                connection.P.remove(streamId)
            }
        } catch (ignored: IOException) {
        }
        return -1
    }
}
