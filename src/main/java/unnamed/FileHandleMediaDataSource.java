/*
 * Lets Android's media framework read from an okio FileHandle by forwarding close, size and
 * positional reads straight to it, with no buffering or state of its own.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

import okio.FileHandle;

public final class FileHandleMediaDataSource extends MediaDataSource {
    public final FileHandle file;

    public FileHandleMediaDataSource(FileHandle fileHandle) {
        this.file = fileHandle;
    }

    @Override // android.media.MediaDataSource, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.file.close();
    }

    @Override // android.media.MediaDataSource
    public final long getSize() throws IOException {
        return this.file.size();
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long j, byte[] bArr, int i, int i2) throws IOException {
        return this.file.read(j, bArr, i, i2);
    }
}
