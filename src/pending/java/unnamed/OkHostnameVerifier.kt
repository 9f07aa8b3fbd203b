/*
 * Decides whether a TLS server certificate names the host being connected to. verify rejects
 * non-ASCII hostnames and checks the first peer certificate. verifyHostname compares an IP literal
 * with the certificate's IP address entries, and any other host with its DNS name entries, both
 * read by getSubjectAltNames. Failures along the way yield false rather than an exception.
 */
package unnamed

import okio.utf8Size
import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

object OkHostnameVerifier : HostnameVerifier {
    @JvmStatic
    fun getSubjectAltNames(certificate: X509Certificate, type: Int): List<String> {
        try {
            // Each entry is a two-item list of the GeneralName tag and its value, where 7 selects
            // IP addresses and 2 selects DNS names. A certificate without the extension, or one
            // that fails to parse, gives an empty list and so never matches.
            val subjectAlternativeNames = certificate.subjectAlternativeNames ?: return emptyList()
            val names = ArrayList<String>()
            for (entry in subjectAlternativeNames) {
                if (entry != null && entry.size >= 2 && entry[0] == type) {
                    val name = entry[1]
                    if (name != null) {
                        names.add(name as String)
                    }
                }
            }
            return names
        } catch (e: CertificateParsingException) {
            return emptyList()
        }
    }

    @JvmStatic
    fun verifyHostname(hostname: String, certificate: X509Certificate): Boolean {
        if (AddressUtil.ipAddressPattern.matches(hostname)) {
            // Both sides are canonicalized so that different spellings of the same address compare
            // equal.
            val canonicalHost = AddressUtil.canonicalize(hostname)
            val ipAddresses = getSubjectAltNames(certificate, 7)
            if (ipAddresses.isEmpty()) {
                return false
            }
            for (address in ipAddresses) {
                if (canonicalHost == AddressUtil.canonicalize(address)) {
                    return true
                }
            }
            return false
        }
        var host = hostname
        // Equal length and UTF-8 size means every char takes one byte, so only ASCII hosts are
        // lowercased.
        if (host.length == host.utf8Size().toInt()) {
            host = host.lowercase(Locale.US)
        }
        val dnsNames = getSubjectAltNames(certificate, 2)
        if (dnsNames.isEmpty()) {
            return false
        }
        for (dnsName in dnsNames) {
            var pattern = dnsName
            // An empty name, a leading dot or a trailing double dot on either side makes this
            // entry be skipped.
            if (host.isNotEmpty() && !host.startsWith(".") && !host.endsWith("..") && pattern != null && pattern.isNotEmpty() && !pattern.startsWith(".") && !pattern.endsWith(
                    ".."
                )
            ) {
                // A trailing dot is added to both sides, so example.com and example.com. compare
                // equal.
                val absoluteHost = if (host.endsWith(".")) host else "$host."

                if (!pattern.endsWith(".")) {
                    pattern = "$pattern."
                }
                if (pattern.length == pattern.utf8Size().toInt()) {
                    pattern = pattern.lowercase(Locale.US)
                }
                if (!pattern.contains("*")) {
                    if (absoluteHost == pattern) {
                        return true
                    }
                } else if (pattern.startsWith("*.") && pattern.indexOf('*', 1) == -1 && absoluteHost.length >= pattern.length && "*." != pattern) {
                    // Wildcard matches exactly one label in front of the suffix
                    val suffix = pattern.substring(1)
                    // The guard allows only one star, as a leading *., and rejects a bare *.; the
                    // suffix keeps its dot, as in .example.com.
                    if (absoluteHost.endsWith(suffix)) {
                        val prefixLength = absoluteHost.length - suffix.length
                        // With pattern *.example.com., host a.example.com. leaves the prefix a
                        // with no dot and matches. Host a.b.example.com. has a dot at index 1
                        // before the suffix and does not match.
                        if (prefixLength <= 0 || absoluteHost.lastIndexOf('.', prefixLength - 1) == -1) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    override fun verify(hostname: String, session: SSLSession): Boolean {
        // Non-ASCII hostnames are rejected before any certificate is looked at.
        if (hostname.length != hostname.utf8Size().toInt()) {
            return false
        }
        return try {
            // peerCertificates throws SSLPeerUnverifiedException, an SSLException, when the peer
            // was not verified; index 0 is the peer's own certificate.
            val peerCertificates = session.peerCertificates
            verifyHostname(hostname, peerCertificates[0] as X509Certificate)
        } catch (e: SSLException) {
            false
        }
    }
}
