/*
 * Builds a CertificateCleaner for the given X509 trust manager through Logger3.INSTANCE.
 */
package unnamed;

import javax.net.ssl.X509TrustManager;

public abstract class TrustManagerUtil {
    public static CertificateCleaner wrapTrustManager(X509TrustManager trustManager) {
        Logger3 platform = Logger3.INSTANCE;
        return Logger3.INSTANCE.buildCertificateCleaner(trustManager);
    }
}
