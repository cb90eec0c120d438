/*
 * Supplies Android-specific TLS behaviour to the OkHttp platform layer. At construction it builds
 * an ordered list of socket adapters and keeps only those that report isSupported(); the API 29
 * adapter comes first when present, followed by the deferred ones. TLS extension setup, protocol
 * selection and trust-manager lookup each walk that list in order and use the first adapter that
 * matches the socket or factory. Cleartext checks go to NetworkSecurityPolicy. Certificate chain
 * cleaning prefers X509TrustManagerExtensions and falls back to the parent class.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import okhttp3.internal.tls.CertificateChainCleaner

class AndroidPlatform : PlatformHolder(0) {
    val socketAdapters: ArrayList<SocketAdapter>

    init {
        // listOfNotNull drops the API 29 entry below Android 10, and list order sets priority, so
        // when that entry is present it is consulted before the deferred adapters.
        val builtInAdapters = listOfNotNull<SocketAdapter>(
            if (PlatformEnvironment.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Api29SocketAdapter() else null,
            DeferredSocketAdapter(AndroidSocketAdapter.playProviderFactory),
            DeferredSocketAdapter(ConscryptSocketAdapter.factory),
            DeferredSocketAdapter(StandardSocketAdapter.factory)
        )
        val result = ArrayList<SocketAdapter>()
        // Only adapters reporting isSupported() are kept, and the list does not change after init.
        for (element in builtInAdapters) {
            val adapter: SocketAdapter = element as SocketAdapter
            if (adapter.isSupported()) {
                result.add(element)
            }
        }
        this.socketAdapters = result
    }

    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        val networkSecurityPolicy = NetworkSecurityPolicy.getInstance()
        return networkSecurityPolicy.isCleartextTrafficPermitted(hostname)
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        val next = socketAdapters.iterator()
        while (next.hasNext()) {
            val adapter = next.next()
            val socketBk = sslSocket
            val nameBk = hostname
            // Only the first matching adapter configures the socket; when none matches, no TLS
            // extensions are set.
            if (adapter.matchesSocket(socketBk)) {
                adapter.configureTlsExtensions(socketBk, nameBk, protocols)
                return
            }
        }
    }

    override fun selectProtocol(sslSocket: SSLSocket): String? {
        val next = socketAdapters.iterator()
        while (next.hasNext()) {
            val adapter = next.next()
            val socketBk = sslSocket
            if (adapter.matchesSocket(socketBk)) {
                return adapter.getSelectedProtocol(socketBk)
            }
        }
        // When no adapter matches the socket, the result is null.
        return null
    }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
        var extensions: X509TrustManagerExtensions? = null
        // The constructor throws IllegalArgumentException for trust managers it does not accept;
        // that is swallowed, and the parent's cleaner is used instead.
        try {
            extensions = X509TrustManagerExtensions(trustManager)
        } catch (iae: IllegalArgumentException) {
        }
        if (extensions != null) {
            return ExtensionsCertificateCleaner(trustManager, extensions)
        }
        return super.buildCertificateChainCleaner(trustManager)
    }

    @Throws(IllegalAccessException::class)
    override fun findTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        val next = socketAdapters.iterator()
        while (next.hasNext()) {
            val adapter = next.next()
            val factoryBk = sslSocketFactory
            if (adapter.matchesSocketFactory(factoryBk)) {
                return adapter.getTrustManager(factoryBk)
            }
        }
        // When no adapter matches the factory, no trust manager is found and the result is null.
        return null
    }

    companion object {
        @JvmField
        val isSupported: Boolean = PlatformEnvironment.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
