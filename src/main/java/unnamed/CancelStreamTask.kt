/*
 * Cancels one HTTP/2 stream. execute writes RST_STREAM with CANCEL, then removes the stream id
 * from currentPushRequests while holding the connection's lock. The second constructor ignores
 * inFinished.
 */
package unnamed

import java.io.IOException

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header

/**
 * 推送流取消任务
 *
 * 对推送的流发送 RST_STREAM(CANCEL)，并移除对应的推送请求记录
 */
internal class CancelStreamTask(
    name: String?,
    private val connection: Http2Connection,
    private val streamId: Int,
    private val headers: List<Header>,
) : NamedTask(name, true) {

    /** 推送响应头的版本，处理方式相同 */
    constructor(
        name: String?,
        connection: Http2Connection,
        streamId: Int,
        responseHeaders: List<Header>,
        inFinished: Boolean,
    ) : this(name, connection, streamId, responseHeaders)

    override fun execute(): Long {
        // If the write throws IOException, the id stays in currentPushRequests. -1L is returned in
        // both cases.
        try {
            connection.writer.rstStream(streamId, ErrorCode.CANCEL)
            synchronized(connection) {
                connection.currentPushRequests.remove(streamId)
            }
        } catch (ignored: IOException) {
        }
        return -1L
    }
}
