/*
 * Closeable holder of several providers and a cache. close() only fetches the StreamHandle from
 * streamProvider and closes it, leaving the other fields untouched.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class ResourceCloser implements Closeable {
    public ResolvedProvider primaryProvider;
    public ResolvedProvider streamProvider;
    public CacheStore cache;
    public ResolvedProvider secondaryProvider;
    public ResolvedProvider fallbackProvider;

    public ResourceCloser() {
        super();
    }

    @Override
    public final void close() throws IOException {
        ((StreamHandle) this.streamProvider.get()).close();
    }
}
