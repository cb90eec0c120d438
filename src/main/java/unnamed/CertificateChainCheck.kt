/*
 * Wraps OkHttp's certificate chain cleaning as a no-argument function. Invoking it returns the
 * handshake's peer certificates, cleaned for the address host by the pinner's chain cleaner, and
 * throws NullPointerException when the pinner has no cleaner. The Suppress annotation is what lets
 * it read the pinner's internal cleaner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

class CertificateChainCheck(private val certificatePinner: CertificatePinner, private val unverifiedHandshake: Handshake, private val address: Address) : () -> Any?{
    override fun invoke(): Any? {
        return certificatePinner.certificateChainCleaner!!.clean(unverifiedHandshake.peerCertificates,address.url.host)
    }
}
