/*
 * Wraps an HTTP response body source to count bytes, enforce the declared content length and tell
 * the Exchange once when the body ends. The end can come from end of stream, codec exhaustion,
 * close or an error. The first read also fires responseBodyStart on the call's event listener.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ResponseBodySource extends ForwardingSource {
    public long totalBytesRead;
    public boolean completed;
    public boolean closed;
    public final Exchange exchange;
    public final long contentLength;
    public final boolean expectsEnd;
    public boolean firstRead;

    public ResponseBodySource(Exchange exchange, Source source, long contentLength, boolean expectsEnd) {
        super(source);
        this.exchange = exchange;
        this.contentLength = contentLength;
        this.expectsEnd = expectsEnd;
        this.firstRead = true;
        // A zero-length body counts as complete before any read.
        if (contentLength == 0) {
            complete((IOException) null);
        }
    }

    /**
     * Only the first call does anything; later calls return the exception unchanged. If the body
     * ends without error before any read, responseBodyStart still fires first, so listeners see a
     * start before the end. Callers throw whatever bodyComplete returns.
     */
    public final IOException complete(IOException iOException) {
        if (this.completed) {
            return iOException;
        }
        this.completed = true;
        if (iOException == null && this.firstRead) {
            this.firstRead = false;
            this.exchange.call.eventListener.responseBodyStart(this.exchange.call);
        }
        return Exchange.bodyComplete(this.exchange, this.totalBytesRead, this.expectsEnd, iOException, 8);
    }

    @Override
    public final void close() throws IOException {
        // A repeated close does nothing. An IOException from closing the delegate is passed
        // through complete before it is thrown.
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            super.close();
            complete((IOException) null);
        } catch (IOException e) {
            throw complete(e);
        }
    }

    @Override
    public final long read(Buffer buffer, long byteCount) throws IOException {
        if (!this.closed) {
            try {
                long read = delegate().read(buffer, byteCount);
                if (this.firstRead) {
                    this.firstRead = false;
                    this.exchange.call.eventListener.responseBodyStart(this.exchange.call);
                }
                if (read == -1) {
                    complete((IOException) null);
                    return -1;
                }
                long newTotal = this.totalBytesRead + read;
                long expected = this.contentLength;
                // A content length of -1 means unknown, so no limit applies. For example, with 100
                // bytes expected, 60 already read and a 50-byte read, the total of 110 exceeds the
                // limit, and a ProtocolException goes through complete.
                if (expected == -1 || newTotal <= expected) {
                    this.totalBytesRead = newTotal;
                    // Completing as soon as the codec is exhausted reports the end without waiting
                    // for a read that returns -1.
                    if (this.exchange.codec.isExhausted()) {
                        complete((IOException) null);
                    }
                    return read;
                }
                throw new ProtocolException("expected " + expected + " bytes but received " + newTotal);
            } catch (IOException e) {
                throw complete(e);
            }
        } else {
            IllegalStateReporter.report("closed");
            return 0;
        }
    }
}
