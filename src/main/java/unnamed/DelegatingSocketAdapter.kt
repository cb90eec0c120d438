/*
 * Wraps an OkHttp socket adapter factory so the concrete adapter is built from the first SSLSocket
 * the factory matches and is then reused for every later socket. matchesSocket always asks the
 * factory. The TLS calls go through the cached delegate and do nothing, or return null, while no
 * delegate exists.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.android.DeferredSocketAdapter.Factory as SocketAdapterFactory
import okhttp3.internal.platform.android.SocketAdapter

internal class DelegatingSocketAdapter(private val socketAdapterFactory: SocketAdapterFactory) :
    SocketAdapter {

    private var delegate: SocketAdapter? = null

    // Created from the factory the first time a matching socket is seen.
    @Synchronized
    private fun getDelegate(socket: SSLSocket): SocketAdapter? {
        // A socket the factory rejects leaves the delegate null, so a later matching socket can
        // still create it.
        if (delegate == null && socketAdapterFactory.matchesSocket(socket)) {
            delegate = socketAdapterFactory.create(socket)
        }

        return delegate
    }

    override fun isSupported(): Boolean = true

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.matchesSocket(sslSocket)
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        getDelegate(sslSocket)?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }
}
