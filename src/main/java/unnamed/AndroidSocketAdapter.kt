package unnamed

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

class AndroidSocketAdapter(
    sslSocketClass: Class<in SSLSocket>,
    private val socketFactoryClass: Class<out SSLSocketFactory>,
    private val sslParametersClass: Class<*>
) : SocketAdapter2(sslSocketClass) {
    companion object {
        const val VERSION = 0
    }

    override fun trustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        // Reads private fields by reflection. A missing sslParameters field throws, while missing
        // trust fields give null.
        val sslContext = Util.readField(sslSocketFactory, sslParametersClass, "sslParameters")!!
        val x509TrustManager = Util.readField(
            sslContext,
            X509TrustManager::class.java,
            "x509TrustManager"
        ) as X509TrustManager?
        return x509TrustManager ?: Util.readField(
            sslContext,
            X509TrustManager::class.java,
            "trustManager"
        ) as X509TrustManager?
    }

    override fun matchesFactory(sslSocketFactory: SSLSocketFactory): Boolean {
        // Uses isInstance, so subclasses of the factory class also match.
        return socketFactoryClass.isInstance(sslSocketFactory)
    }
}
