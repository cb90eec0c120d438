package unnamed

import java.io.IOException
import okio.Buffer
import okio.ForwardingTimeout
import okio.Source
import okio.Timeout

abstract class Http1AbstractSource(val codec: HttpStreamCodec) : Source {
  val timeout: ForwardingTimeout = ForwardingTimeout(codec.source.timeout())
  var closed = false

  final override fun timeout(): Timeout = timeout

  @Throws(IOException::class)
  override fun read(sink: Buffer, byteCount: Long): Long =
    try {
      codec.source.read(sink, byteCount)
    } catch (e: IOException) {
      (codec.connection as StreamConnection).noNewExchanges()
      responseBodyComplete()
      throw e
    }

  /**
   * Moves the codec from reading the response body (state 5) to closed (state 6), detaching
   * this source's timeout. Does nothing if already closed.
   */
  fun responseBodyComplete() {
    when (codec.state) {
      // Closing twice is allowed. Any state besides 5 or 6 throws IllegalStateException.
      6 -> return
      5 -> codec.detachTimeout(timeout)
      else -> error("state: ${codec.state}")
    }

    codec.state = 6
  }
}
