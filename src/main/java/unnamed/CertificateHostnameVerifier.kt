/*
 * Decides whether a TLS peer's certificate covers the host being connected to, for use as a
 * HostnameVerifier. verify takes the first peer certificate and passes it to matchesHostname. That
 * method branches on whether the host parses as an IP address: IP hosts are compared in canonical
 * form against IP-address subject alternative names, and other hosts against DNS names, with
 * support for single-label wildcards. Both paths read names through subjectAltNamesOfType, which
 * returns an empty list rather than failing, so a certificate without usable names never matches.
 */
package unnamed

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession
import okhttp3.internal.canParseAsIpAddress
import okhttp3.internal.toCanonicalHost
import okio.utf8Size

object CertificateHostnameVerifier : HostnameVerifier {
    /**
     * Returns the string values of subject alternative name entries whose first element equals
     * type. Entries that are null, have fewer than two elements or carry a null value are skipped.
     * A missing extension or a CertificateParsingException yields an empty list.
     */
    @JvmStatic
    fun subjectAltNamesOfType(certificate: X509Certificate, type: Int): List<String> {
        val result: MutableList<String>
        try {
            val subjectAltNames = certificate.subjectAlternativeNames ?: return listOf()
            result = mutableListOf()
            for (subjectAltName in subjectAltNames) {
                if (subjectAltName == null || subjectAltName.size < 2) {
                    continue
                }
                if (subjectAltName[0] == type) {
                    val name = subjectAltName[1] ?: continue
                    result.add(name as String)
                }
            }
        } catch (e: CertificateParsingException) {
            return emptyList()
        }
        return result
    }

    @JvmStatic
    fun matchesHostname(host: String, certificate: X509Certificate): Boolean {
        var host = host
        if (!host.canParseAsIpAddress()) {
            // Lowercasing happens only when every char encodes as one UTF-8 byte, that is, when
            // the host is ASCII; other hosts are compared as given.
            if (host.length == host.utf8Size().toInt()) {
                host = host.lowercase(Locale.US)
            }
            // Subject alternative name type 2 is a DNS name
            val subjectAltNames = subjectAltNamesOfType(certificate, 2)
            if (subjectAltNames.isEmpty()) {
                return false
            }
            for (name in subjectAltNames) {
                if (host.isNotEmpty() && !host.startsWith(".") &&
                        !host.endsWith("..") && name.isNotEmpty() && !name.startsWith(".") &&
                        !name.endsWith("..")
                ) {
                    // Appending a trailing dot to both sides makes "example.com" and
                    // "example.com." compare equal.
                    val hostWithDot = if (!host.endsWith(".")) "$host." else host
                    val pattern = if (!name.endsWith(".")) "$name." else name
                    var normalizedPattern: String
                    if (pattern.length == pattern.utf8Size().toInt()) {
                        normalizedPattern = pattern.lowercase(Locale.US)
                    } else {
                        normalizedPattern = pattern
                    }
                    if (!normalizedPattern.contains("*")) {
                        if (hostWithDot == normalizedPattern) return true
                    } else if (normalizedPattern.startsWith("*.") && normalizedPattern.indexOf(
                            '*', 1
                        ) == -1 && hostWithDot.length >= normalizedPattern.length &&
                        "*." != normalizedPattern
                    ) {
                        normalizedPattern = normalizedPattern.substring(1)
                        if (hostWithDot.endsWith(normalizedPattern)) {
                            val length = hostWithDot.length - normalizedPattern.length
                            if (length <= 0 || hostWithDot.lastIndexOf('.', length - 1) == -1) return true
                        }
                    }
                }
            }
        } else {
            // Canonical forms let differently written versions of one address, such as a
            // compressed and an expanded IPv6 address, compare equal.
            val canonicalHost = host.toCanonicalHost()
            // Subject alternative name type 7 is an IP address
            val subjectAltNames = subjectAltNamesOfType(certificate, 7)
            if (subjectAltNames.isEmpty()) {
                return false
            }
            for (name in subjectAltNames) {
                if (canonicalHost == name.toCanonicalHost()) return true
            }
        }
        return false
    }

    /**
     * Hosts that are not plain ASCII are rejected before any certificate is read, and an
     * SSLException while reading the peer certificates also yields false.
     */
    override fun verify(host: String, session: SSLSession): Boolean =
            host.length == host.utf8Size().toInt() && try {
                matchesHostname(host, session.peerCertificates[0] as X509Certificate)
            } catch (e: SSLException) {
                false
            }
}
