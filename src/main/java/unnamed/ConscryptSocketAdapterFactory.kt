/*
 * Accepts a TLS socket only when Conscrypt is available and owns it, and creates a new adapter on
 * every call.
 */
package unnamed

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

class ConscryptSocketAdapterFactory : SocketAdapterFactory {
    override fun isSupported(sslSocket: SSLSocket): Boolean {
        // 触发类初始化
        ConscryptFlags.enabled
        // The && short-circuits, so isConscrypt runs only after availability is confirmed.
        return ConscryptSupport.isAvailable() && Conscrypt.isConscrypt(sslSocket)
    }

    override fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter? {
        return ConscryptSocketAdapter()
    }
}
