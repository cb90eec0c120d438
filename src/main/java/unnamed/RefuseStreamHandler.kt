package unnamed

import okhttp3.internal.http2.ErrorCode

/**
 * 流已被拒绝时关闭输出
 */
class RefuseStreamHandler : ConnectionListener() {
    override fun refuseStream(stream: StreamHandle) {
        // REFUSED_STREAM tells the peer the stream was not processed, and null means no local
        // exception cause.
        stream.close(ErrorCode.REFUSED_STREAM, null)
    }
}
