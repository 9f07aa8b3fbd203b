/*
 * Wraps an InputStream and passes every read, skip and close straight through. The only state it
 * adds is the count that available() reports.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

// Reports a large available() count until the wrapped stream reaches its end.
public final class LimitedInputStream extends InputStream {
    public final InputStream delegate;
    public int remainingLimit;

    public LimitedInputStream(InputStream inputStream) {
        delegate = inputStream;
        // Starts at 1073741824 (2^30) and is never decreased by reads; its only change is to 0.
        remainingLimit = 1073741824;
    }

    @Override
    public final int available() {
        return remainingLimit;
    }

    @Override
    public final void close() throws IOException {
        delegate.close();
    }

    @Override
    public final int read() throws IOException {
        int nextByte = delegate.read();
        // The end is noticed only when a read returns -1. A zero-length read returns 0 and leaves
        // the count unchanged.
        if (nextByte == -1) {
            remainingLimit = 0;
        }
        return nextByte;
    }

    @Override
    public final long skip(long n) throws IOException {
        // Skipping does not change the count, even if it moves to the end of the stream. mark and
        // reset are not overridden, so InputStream's defaults apply.
        return delegate.skip(n);
    }

    @Override
    public final int read(byte[] bytes) throws IOException {
        int count = delegate.read(bytes);
        if (count == -1) {
            remainingLimit = 0;
        }
        return count;
    }

    @Override
    public final int read(byte[] bytes, int off, int len) throws IOException {
        int count = delegate.read(bytes, off, len);
        if (count == -1) {
            remainingLimit = 0;
        }
        return count;
    }
}
