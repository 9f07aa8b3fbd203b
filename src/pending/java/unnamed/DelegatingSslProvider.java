/*
 * SslProvider that builds its real delegate lazily from a PlatformProvider and forwards protocol
 * selection and configuration to it. isSupported always returns true, matches defers to the
 * provider, and calls made while no delegate exists do nothing or return null.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSslProvider implements SslProvider {
    public final PlatformProvider provider;
    public SslProvider delegate;

    @Override
    public final String selectProtocol(final SSLSocket sslSocket) {
        final SslProvider resolved = this.resolveDelegate(sslSocket);
        if (resolved != null) {
            return resolved.selectProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final void configureProtocols(final SSLSocket sslSocket, final String s, final List list) {
        final SslProvider resolveDelegate = this.resolveDelegate(sslSocket);
        if (resolveDelegate != null) {
            resolveDelegate.configureProtocols(sslSocket, s, list);
        }
    }

    @Override
    public final boolean matches(final SSLSocket sslSocket) {
        return this.provider.matches(sslSocket);
    }

    /**
     * Synchronized so that concurrent first calls create the delegate once. After it is set, it is
     * reused for every later socket without calling provider.matches again.
     */
    public final synchronized SslProvider resolveDelegate(final SSLSocket sslSocket) {
        if (this.delegate == null && this.provider.matches(sslSocket)) {
            this.delegate = this.provider.createDelegate(sslSocket);
        }
        return this.delegate;
    }

    public DelegatingSslProvider(final PlatformProvider provider) {
        this.provider = provider;
    }
}
