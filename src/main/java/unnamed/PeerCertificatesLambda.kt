/*
 * Supplies a connection's peer certificates on demand, typed as X509Certificate.
 */
package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import okhttp3.internal.connection.RealConnection

class PeerCertificatesLambda(private val connection: RealConnection) : Function0<List<Certificate>> {
    override fun invoke(): List<Certificate> {
        // A null handshake throws here, and any non-X.509 certificate throws ClassCastException.
        val handshake = connection.handshake!!
        val peerCerts = handshake.peerCertificates
        return peerCerts.map { it as X509Certificate }
    }
}

/** The connection's handshake, as this reads it. */
val RealConnection.handshake get() = handshake()
