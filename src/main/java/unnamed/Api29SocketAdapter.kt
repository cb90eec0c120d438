/*
 * Socket adapter for Android Q and later that recognizes sockets through the platform SSLSockets
 * helper and sets ALPN protocols through SSLParameters. It acts on sockets only: factory matching
 * returns false and no trust manager is offered.
 */
package unnamed

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

class Api29SocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean {
        return PlatformUtils.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun matchesSocketFactory(sslSocketFactory: SSLSocketFactory): Boolean {
        super.matchesSocketFactory(sslSocketFactory)
        return false
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        try {
            SocketHelper.prepareSocket(sslSocket)
            val sslParameters = sslSocket.sslParameters
            // The parameters object is changed and then set back on the socket, because
            // getSSLParameters returns a copy.
            sslParameters.applicationProtocols =
                (PlatformUtils.protocolNames(protocols).toTypedArray() as Array<String?>)
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            // Rethrown as IOException so callers treat it like any other connection failure.
            throw IOException("Android internal error", e)
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val protocol = sslSocket.applicationProtocol
        // An empty protocol string means none was negotiated and is reported as null, the same as
        // a missing value.
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun getTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        super.getTrustManager(sslSocketFactory)
        return null
    }
}
