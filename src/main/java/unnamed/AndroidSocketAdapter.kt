/*
 * Adapts the superclass's socket handling to one SSL socket factory class and recovers that
 * factory's trust manager by reflection. trustManager reads the factory's sslParameters object,
 * then looks on it for x509TrustManager, falling back to trustManager.
 */
package unnamed

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.readFieldOrNull

class AndroidSocketAdapter(
    sslSocketClass: Class<in SSLSocket>,
    private val socketFactoryClass: Class<out SSLSocketFactory>,
    private val sslParametersClass: Class<*>
) : okhttp3.internal.platform.android.AndroidSocketAdapter(sslSocketClass) {
    companion object {
        const val VERSION = 0
    }

    override fun trustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        // The !! throws instead of returning null when the factory has no readable sslParameters
        // value of sslParametersClass.
        val sslContext = readFieldOrNull(sslSocketFactory, sslParametersClass, "sslParameters")!!
        val x509TrustManager = readFieldOrNull(
            sslContext,
            X509TrustManager::class.java,
            "x509TrustManager"
        ) as X509TrustManager?
        return x509TrustManager ?: readFieldOrNull(
            sslContext,
            X509TrustManager::class.java,
            "trustManager"
        ) as X509TrustManager?
    }

    /**
     * isInstance also accepts subclasses of socketFactoryClass.
     */
    override fun matchesSocketFactory(sslSocketFactory: SSLSocketFactory): Boolean {
        return socketFactoryClass.isInstance(sslSocketFactory)
    }
}
