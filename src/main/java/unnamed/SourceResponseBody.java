/*
 * Wraps an Okio BufferedSource so it can be closed as an AutoCloseable. Equality, hash and text
 * all delegate to the wrapped source.
 */
package unnamed;

import java.io.IOException;

import okio.BufferedSource;

public final class SourceResponseBody implements AutoCloseable {
    public final BufferedSource source;

    public SourceResponseBody(BufferedSource bufferedSource) {
        super();
        this.source = bufferedSource;
    }

    @Override
    public final void close() throws IOException {
        // Closing the wrapper closes the source itself, so the source must not be read afterwards.
        this.source.close();
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal only when their sources are equal. Any other type, including
        // null, gives false.
        if (other instanceof SourceResponseBody) {
            BufferedSource bufferedSource = ((SourceResponseBody)other).source;
            if (this.source.equals(((Object)bufferedSource))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "SourceResponseBody(source=" + this.source + ")";
    }
}
