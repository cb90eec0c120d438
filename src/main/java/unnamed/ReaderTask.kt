/*
 * Reads frames from the reader until it reports no more. It then closes the connection with codes
 * that depend on how reading ended: a clean end gives NO_ERROR with CANCEL, and an IOException
 * gives PROTOCOL_ERROR for both. The reader is closed after the connection.
 */
package unnamed

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

/** Reads incoming frames, then closes the connection and the reader. */
class ReaderTask(
    val connection: Http2Connection,
    val reader: Http2Reader,
) : () -> Unit {

    override fun invoke() {
        var errorCode = ErrorCode.INTERNAL_ERROR
        var errorCodeLocalRefused = ErrorCode.INTERNAL_ERROR
        var exceptionThrownDuringRead: IOException? = null

        try {
            // A false result from this first read becomes an IOException, so a missing preface
            // ends as PROTOCOL_ERROR.
            if (!reader.nextFrame(true, this)) {
                throw IOException("Required SETTINGS preface not received")
            }
            while (reader.nextFrame(false, this)) {
            }
            errorCode = ErrorCode.NO_ERROR
            errorCodeLocalRefused = ErrorCode.CANCEL
        } catch (e: IOException) {
            exceptionThrownDuringRead = e
            errorCode = ErrorCode.PROTOCOL_ERROR
            errorCodeLocalRefused = ErrorCode.PROTOCOL_ERROR
        } finally {
            connection.close(errorCode, errorCodeLocalRefused, exceptionThrownDuringRead)
            reader.closeQuietly()
        }
    }
}
