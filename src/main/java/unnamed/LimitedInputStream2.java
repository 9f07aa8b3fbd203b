/*
 * Reads from a PushbackInputStream, stops after limit bytes and keeps a running bytesRead count.
 * There is no constructor, so the fields must be set first, and read() needs a non-empty buffer.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class LimitedInputStream2 extends InputStream {
    public byte[] buffer;
    public long bytesRead;
    public PushbackInputStream inner;
    public long limit;

    @Override
    public final void close() {
        try {
            this.inner.close();
        } catch (Throwable th) {
            // close() declares no checked exception, so any failure from the inner stream is
            // rethrown unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final int read(byte[] buf, int off, int len) throws IOException {
        // a limit of -1 means unlimited
        if (this.limit != -1) {
            if (this.bytesRead >= this.limit) {
                return -1;
            }
            long remaining = this.limit - this.bytesRead;
            // For example, limit 100, bytesRead 90 and len 50 shrink the request to 10 bytes.
            if (len > remaining) {
                len = (int) remaining;
            }
        }
        int read = this.inner.read(buf, off, len);
        // End of stream (-1) and zero-byte reads leave the count unchanged.
        if (read > 0) {
            this.bytesRead += (long) read;
        }
        return read;
    }

    @Override
    public final int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public final int read() throws IOException {
        if (read(this.buffer, 0, this.buffer.length) == -1) {
            return -1;
        }
        // Masking gives 0..255, so a 0xFF byte is not mistaken for end of stream.
        return this.buffer[0] & 0xFF;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates; this method
        // never returns normally.
        throw (T) thrown;
    }
}
