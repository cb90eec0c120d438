package unnamed

import javax.net.ssl.SSLSocket

class PlatformSocketAdapterFactory : SocketAdapterFactory {
    override fun isSupported(sslSocket: SSLSocket): Boolean {
        // 触发类初始化
        PlatformFlags.enabled
        // The availability result is discarded, and this factory reports no socket as supported.
        PlatformSupport.isAvailable()
        return false
    }

    override fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter? {
        return StandardSocketAdapter()
    }
}
