/*
 * Checks a server certificate chain for a hostname through the platform's trust manager extensions
 * and returns the chain those extensions give back. A certificate failure is rewrapped as an
 * SSLPeerUnverifiedException that keeps the original as its cause. Because transform declares no
 * checked exceptions, sneakyThrow lets that exception leave unchanged. Equality and hashing depend
 * only on the identity of the wrapped trust manager.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustChainChecker extends ListTransformer {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public TrustChainChecker(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.trustManager = x509TrustManager;
        this.extensions = x509TrustManagerExtensions;
    }

    @Override
    public List transform(String hostname, List chain) {
        try {
            try {
                // The list is copied into an X509Certificate array and checked with the fixed auth
                // type "RSA". The result is the list that checkServerTrusted returns for this
                // hostname.
                return extensions.checkServerTrusted((X509Certificate[]) chain.toArray(new X509Certificate[0]), "RSA", hostname);
            } catch (CertificateException exception) {
                SSLPeerUnverifiedException thrown = new SSLPeerUnverifiedException(exception.getMessage());
                thrown.initCause(exception);
                throw thrown;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Two checkers are equal only when they hold the very same trust manager instance, which
        // matches the identity hash below. The extensions object takes no part in the comparison.
        return obj instanceof TrustChainChecker
                && ((TrustChainChecker) obj).trustManager == trustManager;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(trustManager);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
