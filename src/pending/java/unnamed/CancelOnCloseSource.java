/*
 * okio Source that copies every chunk it reads from an upstream source into a sink while the
 * caller consumes it. The closed flag makes sure the sink is closed or the call aborted at most
 * once. Reaching end of stream closes the sink, while a read failure or an early close whose
 * discard does not succeed aborts the call.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

public final class CancelOnCloseSource implements Source {
    public final AbortableCall call;
    public boolean closed;
    public final BufferedSink sink;
    public final BufferedSource source;

    public CancelOnCloseSource(BufferedSource bufferedSource, AbortableCall abortableCall, BufferedSink bufferedSink) {
        this.source = bufferedSource;
        this.call = abortableCall;
        this.sink = bufferedSink;
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            boolean discardedSuccessfully = false;
            try {
                // An IOException here is treated like a false result, so the call is aborted.
                discardedSuccessfully = TimeZoneHolder.discard(this, 100);
            } catch (IOException ignored) {
            }
            if (!discardedSuccessfully) {
                this.closed = true;
                this.call.abort();
            }
        }
        // The upstream source is closed on every path, even when the flag was already set.
        this.source.close();
    }

    @Override
    public final long read(Buffer buffer, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = this.source.read(buffer, byteCount);
        } catch (IOException e) {
            if (!this.closed) {
                this.closed = true;
                this.call.abort();
            }
            throw e;
        }
        BufferedSink bufferedSink = this.sink;
        if (bytesRead != -1) {
            // The bytes just read sit at the end of buffer, so copying starts at size minus
            // bytesRead. Example: 10 bytes before a 5-byte read gives size 15, and bytes 10 to 14
            // are copied.
            buffer.copyTo(bufferedSink.getBuffer(), buffer.size() - bytesRead, bytesRead);
            bufferedSink.emitCompleteSegments();
            return bytesRead;
        }
        if (!this.closed) {
            this.closed = true;
            bufferedSink.close();
        }
        return -1L;
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }
}
