/*
 * Presents a header block split over HTTP/2 CONTINUATION frames as one byte stream. Each read
 * hands out bytes of the current frame; when a frame is used up, it skips that frame's padding and
 * reads the next 9-byte frame header. It stops once a frame with the END_HEADERS flag (4) has been
 * consumed. The fields are state shared across calls: left counts the unread payload bytes, and
 * streamId must stay the same from frame to frame.
 */
package unnamed

import java.io.IOException
import java.util.logging.Level
import okhttp3.internal.http2.Http2.frameLog as formatHeader
import okhttp3.internal.http2.Http2Reader.Companion.logger
import okhttp3.internal.readMedium
import okio.Buffer
import okio.BufferedSource
import okio.Source

class Http2ContinuationSource(
    val source: BufferedSource
) : Source {

    var length: Int = 0
    var flags: Int = 0
    var streamId: Int = 0

    var left: Int = 0
    var padding: Int = 0

    override fun read(sink: Buffer, byteCount: Long): Long {
        while (left == 0) {
            source.skip(padding.toLong())
            padding = 0
            // The end of the stream is reached only after the previous frame's payload is fully
            // read. While flags is still 0, the loop parses another frame header instead.
            if ((flags and 4) != 0) return -1L

            val previousStreamId = streamId

            length = source.readMedium()
            left = length

            val type = source.readByte().toInt() and 0xff
            flags = source.readByte().toInt() and 0xff
            if (logger.isLoggable(Level.FINE)) logger.fine(formatHeader(true, streamId, length, type, flags))

            streamId = source.readInt() and 0x7fffffff

            if (type != 9) throw IOException("$type != TYPE_CONTINUATION")
            if (streamId != previousStreamId) throw IOException("TYPE_CONTINUATION streamId changed")
        }

        // This never reads past the current frame's payload. For example, with byteCount 8192 and
        // left 10, at most 10 bytes are copied.
        val read = source.read(sink, minOf(byteCount, left.toLong()))
        if (read == -1L) return -1L
        left -= read.toInt()
        return read
    }

    override fun timeout() = source.timeout()

    override fun close() {
    }
}
