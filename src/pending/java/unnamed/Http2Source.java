/*
 * An okio Source for the read side of one HTTP/2 stream. read waits on the stream handle's monitor
 * until buffered bytes, end of stream or an error is available, then copies at most byteCount
 * bytes. It sends a window update once enough consumed bytes are pending. close marks the source
 * closed, discards any buffered bytes and credits their count back to the connection, wakes
 * waiting readers, and tells the stream its source is finished. All state checks happen while
 * holding the lock on the stream handle.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.TimeZone;

import okhttp3.Headers;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class Http2Source implements Source {

    public final long maxByteCount;
    public final Buffer receiveBuffer;
    /**
     * Holds the bytes ready for the reader; read drains it and close clears it.
     */
    public final Buffer readBuffer;
    public final Http2StreamHandle connection;
    /**
     * Once true, a stream error code no longer produces an exception, and an empty buffer ends the
     * read with -1.
     */
    public boolean finished;
    public boolean closed;
    public Headers trailers;

    public Http2Source(Http2StreamHandle connection, long maxByteCount, boolean finished) {
        this.connection = connection;
        this.maxByteCount = maxByteCount;
        this.finished = finished;
        this.receiveBuffer = new Buffer();
        this.readBuffer = new Buffer();
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0L) {
            IllegalStateReporter.failWith(Messages.concat("byteCount < 0: ", byteCount));
            return 0L;
        }
        IOException errorExceptionToThrow;
        long num;
        boolean tryAgain;
        do {
            synchronized (connection) {
                connection.owner.getClass();
                boolean bl = connection.state.sourceDone || connection.state.sinkDone;
                tryAgain = true;
                // The stream timeout is entered only when bl holds, and the finally block exits it
                // whether this pass returns, waits or throws.
                if (bl) {
                    this.connection.timeout.enter();
                }
                try {
                    // An error counts only while the stream is not finished; the stored exception
                    // is preferred, and otherwise one is built from the error code.
                    if (connection.errorCode() != 0 && !finished) {
                        errorExceptionToThrow = connection.errorException;
                        if (errorExceptionToThrow == null) {
                            errorExceptionToThrow = new ErrorCodeException3(this.connection.errorCode());
                        }
                    } else {
                        errorExceptionToThrow = null;
                    }

                    // A closed source throws on every read, even when an error has also been
                    // recorded.
                    if (closed) {
                        throw new IOException("stream closed");
                    }

                    if (this.readBuffer.size() > 0L) {
                        // A read never takes more than is buffered: asking for 8192 bytes with
                        // 3000 buffered returns 3000.
                        num = readBuffer.read(sink, Math.min(byteCount, readBuffer.size()));
                        FlowControl.update(connection.readWindow, num, 0L, 2);
                        long pending = connection.readWindow.pending();
                        // With an initial window of 65536, an update is sent once 32768 or more
                        // consumed bytes are pending, and that amount is then recorded as
                        // acknowledged; no update is sent while an error is pending.
                        if (errorExceptionToThrow == null && pending >= connection.owner.settings.initialWindowSize() / 2) {
                            connection.owner.windowUpdate(connection.id, pending);
                            FlowControl.update(connection.readWindow, 0L, pending, 1);
                        }

                        tryAgain = false;
                    } else {
                        // wait for more data unless the stream is finished or failed
                        if (!this.finished && errorExceptionToThrow == null) {
                            try {
                                // Waiting releases the lock, and close wakes this wait with
                                // notifyAll, after which the loop checks closed and throws.
                                connection.wait();
                            } catch (InterruptedException e) {
                                Thread.currentThread().interrupt();
                                // The interrupt flag is restored before the exception is
                                // converted, so callers further up the stack still see it.
                                throw new InterruptedIOException();
                            }
                        } else {
                            tryAgain = false;
                        }

                        // -1 here means no bytes were read; the loop repeats if it waited, and
                        // otherwise ends with end of stream or an error.
                        num = -1L;
                    }
                } finally {
                    if (bl) {
                        this.connection.timeout.exitMonitor();
                    }
                }
            }

            Listener listener = this.connection.owner.listener;
            this.readBuffer.size();
            listener.getClass();

        } while (tryAgain);

        // Bytes already read take priority over a pending error, which then surfaces on a later
        // read once the buffer is empty.
        if (num != -1L) {
            return num;
        } else if (null != errorExceptionToThrow) {
            throw errorExceptionToThrow;
        } else {
            return -1L;
        }

    }

    @Override
    public Timeout timeout() {
        return this.connection.timeout;
    }

    @Override
    public void close() throws IOException {
        long bytesDiscarded;
        synchronized (connection) {
            closed = true;
            bytesDiscarded = this.readBuffer.size();
            this.readBuffer.clear();
            connection.notifyAll();
        }

        // The discarded bytes were never consumed by the reader, so their count is returned to the
        // connection after the lock is released.
        if (bytesDiscarded > 0L) {
            TimeZone timeZone = TimeZoneHolder.TIME_ZONE;
            connection.owner.returnWindow(bytesDiscarded);
        }

        // This runs outside the lock, after closed has been set under it.
        this.connection.sourceFinished();
    }
}
