/*
 * Adapts an Android MediaDataSource to an okio Source that reads forward from offset 0 and
 * advances a position counter. Each read copies at most the requested count, capped by the
 * remaining size, through a temporary array into the okio Buffer.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class MediaDataSourceAdapter implements Source {
    public final MediaDataSource dataSource;
    public final long size;
    public long position;

    public MediaDataSourceAdapter(MediaDataSource mediaDataSource) {
        try {
            this.dataSource = mediaDataSource;
            // getSize returns -1 when the length is unknown; read then treats the stream as
            // unbounded.
            this.size = mediaDataSource.getSize();
        } catch (Throwable th) {
            // A failure from getSize is rethrown as the same throwable, not wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void close() throws IOException {
        this.dataSource.close();
    }

    @Override
    public final long read(Buffer buffer, long j2) throws IOException {
        long j3 = this.position;
        long j4 = this.size;
        // When the size is known, reaching it returns -1 without calling the source.
        if (j4 >= 0 && j3 >= j4) {
            return -1;
        }
        // Example: with size 100, position 90 and a request of 8192, min(8192, 10) gives a 10-byte
        // read. With an unknown size the cap is Integer.MAX_VALUE.
        int min = (int) Math.min(j2, j4 < 0 ? Integer.MAX_VALUE : j4 - j3);
        byte[] bArr = new byte[min];
        MediaDataSource mediaDataSource = this.dataSource;
        long j5 = this.position;
        int readAt = mediaDataSource.readAt(j5, bArr, 0, min);
        // A negative readAt result means end of data and leaves the position unchanged.
        if (readAt < 0) {
            return -1;
        }
        this.position = ((long) readAt) + this.position;
        buffer.write(bArr, 0, readAt);
        return (long) readAt;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
