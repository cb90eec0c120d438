/*
 * Copies a response body into a cache entry as it is read: each read from upstream is also written
 * to the cache sink, and reaching end of stream closes that sink so the entry is kept. A failed
 * read, or a close that cannot drain the rest in time, aborts the editor instead. The finished
 * flag lets only one of these outcomes happen, and only once.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.internal.discard
import okhttp3.internal.cache.CacheRequest
import okhttp3.internal.http.ExchangeCodec
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.Source
import okio.Timeout

/** Forwards a [BufferedSource] and writes everything we read to a [BufferedSink]. */
class CacheTeeSource(
  val upstream: BufferedSource,
  val editor: CacheRequest,
  val cacheSink: BufferedSink,
) : Source {

  var finished = false

  override fun read(sink: Buffer, byteCount: Long): Long {
    val result = try {
      upstream.read(sink, byteCount)
    } catch (e: IOException) {
      if (!finished) {
        finished = true
        editor.abort()
      }
      throw e
    }

    if (result == -1L) {
      if (!finished) {
        finished = true
        cacheSink.close()
      }
      return -1
    }

    // Copies only the bytes this call just appended, which sit at the tail of sink.
    sink.copyTo(cacheSink.buffer, sink.size - result, result)
    cacheSink.emitCompleteSegments()
    return result
  }

  override fun timeout(): Timeout {
    return upstream.timeout()
  }

  @Throws(IOException::class)
  override fun close() {
    if (!finished && !discard(ExchangeCodec.DISCARD_STREAM_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)) {
      finished = true

      // Unable to drain the source for the duration of the timeout. Abort the write.
      editor.abort()
    }
    upstream.close()
  }
}
