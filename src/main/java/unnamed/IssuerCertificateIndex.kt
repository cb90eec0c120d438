/*
 * Indexes CA certificates by subject so that a certificate's issuer can be found. Lookup takes the
 * candidates whose subject equals the certificate's issuer and returns the first one, in insertion
 * order, whose public key verifies the certificate's signature, or null if none does.
 */
package unnamed

import java.security.cert.X509Certificate

import javax.security.auth.x500.X500Principal
import okhttp3.internal.tls.TrustRootIndex

class IssuerCertificateIndex(vararg caCerts: X509Certificate) : TrustRootIndex {
  val issuerMap: LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>>

  init {
    val map = LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>>()
    for (caCert in caCerts) {
      map.getOrPut(caCert.subjectX500Principal) { LinkedHashSet() }.add(caCert)
    }
    issuerMap = map
  }

  override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? = issuerMap[cert.issuerX500Principal]
      ?.firstOrNull {
        try {
          cert.verify(it.publicKey)
          true
        } catch (e: Exception) {
          false
        }
      }

  override fun equals(other: Any?): Boolean = other === this ||
      other is IssuerCertificateIndex && other.issuerMap == issuerMap

  override fun hashCode(): Int = issuerMap.hashCode()
}
