/*
 * An okhttp HTTP/2 connection listener that turns away every incoming stream by closing it with
 * REFUSED_STREAM.
 */
package unnamed

import okhttp3.internal.http2.ErrorCode

/** okhttp's HTTP/2 connection listener and stream. */
typealias ConnectionListener = okhttp3.internal.http2.Http2Connection.Listener
typealias StreamHandle = okhttp3.internal.http2.Http2Stream

/**
 * 流已被拒绝时关闭输出
 */
class RefuseStreamHandler : ConnectionListener() {
    override fun onStream(stream: StreamHandle) {
        stream.close(ErrorCode.REFUSED_STREAM, null)
    }
}
