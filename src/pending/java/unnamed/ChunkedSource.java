/*
 * Reads an HTTP/1.1 chunked response body by decoding each hexadecimal size line and passing at
 * most that many bytes per read to the parent source. bytesRemaining tracks the current chunk: -1
 * before the first size line, 0 at a chunk boundary, and positive inside a chunk. On the zero-size
 * chunk, trailer lines are gathered into headers and handed to finish, and later reads return -1.
 * close tries to discard the rest of the body; if that fails, it releases the stream and finishes
 * with the closed state.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Headers;
import okhttp3.HttpUrl;

import okio.Buffer;
import okio.BufferedSource;

public final class ChunkedSource extends AbstractSource {
    public final Http1Codec connection;
    /**
     * -1 means no size line has been read yet; 0 means the chunk is spent and a line break comes
     * before the next size line.
     */
    public long bytesRemaining;
    /**
     * Cleared once the terminating zero-size chunk is seen, after which every read reports end of
     * stream.
     */
    public boolean hasMoreChunks;

    public ChunkedSource(final Http1Codec connection, final HttpUrl httpUrl) {
        super(connection, httpUrl);
        this.connection = connection;
        this.bytesRemaining = -1L;
        this.hasMoreChunks = true;
    }

    @Override
    public void close() {
        // A second close does nothing.
        if (this.closed) {
            return;
        }
        if (this.hasMoreChunks) {
            boolean discarded = false;
            try {
                // Tries to skip the unread rest with a limit of 100; the stream is released and
                // the state set closed only when this fails or throws.
                discarded = TimeZoneHolder.discard(this, 100);
            } catch (final IOException e) {
                // A failed discard is handled like an incomplete one
            }
            if (!discarded) {
                this.connection.stream.release();
                this.finish(Http1Codec.CLOSED_STATE);
            }
        }
        this.closed = true;
    }

    @Override
    public long read(final Buffer buffer, final long b) {
        try {
            final RetryPolicy source = this.connection.source;
            // A negative byteCount goes to the failure branch at the end.
            if (b >= 0L) {
                if (this.closed ^ true) {
                    if (!this.hasMoreChunks) {
                        return -1L;
                    }
                    // A new size line is needed both before the first chunk (-1) and after a chunk
                    // has been fully read (0).
                    if (this.bytesRemaining == 0L || this.bytesRemaining == -1L) {
                        // After a chunk, the line break that ends its data must be consumed before
                        // the next size line; the first chunk has no such line break.
                        if (this.bytesRemaining != -1L) {
                            ((BufferedSource)source.bufferedSource).readUtf8LineStrict();
                        }
                        try {
                            // Parses the hex size and then the rest of the line. For example,
                            // "1a;ext" gives 26 and leaves ";ext" as the trimmed remainder.
                            this.bytesRemaining = ((BufferedSource)source.bufferedSource).readHexadecimalUnsignedLong();
                            final String trim = StringUtils.trim(((BufferedSource)source.bufferedSource).readUtf8LineStrict()).toString();
                            // A size that reads as negative is rejected, and so is anything after
                            // the size other than nothing or a semicolon-led extension.
                            if (this.bytesRemaining < 0L || (trim.length() > 0 && !MetadataParser.startsWith(trim, ";", false))) {
                                final StringBuilder sb = new StringBuilder("expected chunk size and optional extensions but was \"");
                                sb.append(this.bytesRemaining);
                                sb.append(trim);
                                sb.append('\"');
                                throw new ProtocolException(sb.toString());
                            }
                        }
                        catch (final NumberFormatException cause) {
                            // Malformed hex digits are reported as a ProtocolException carrying
                            // the parse message.
                            throw new ProtocolException(cause.getMessage());
                        }
                        if (this.bytesRemaining == 0L) {
                            this.hasMoreChunks = false;
                            final Http1Codec connection = this.connection;
                            final TrailerReader trailerReader = connection.trailerReader;
                            final Headers.Builder builder = new Headers.Builder();
                            while (true) {
                                // Reads trailer lines until an empty line. Each line is bounded by
                                // the remaining allowance, which then shrinks by that line's
                                // length.
                                final String utf8LineStrict = trailerReader.reader.readUtf8LineStrict(trailerReader.remaining);
                                trailerReader.remaining -= utf8LineStrict.length();
                                if (utf8LineStrict.length() == 0) {
                                    break;
                                }
                                builder.addLenient$okhttp(utf8LineStrict);
                            }
                            this.finish(builder.build());
                        }
                        if (!this.hasMoreChunks) {
                            return -1L;
                        }
                    }
                    // Never requests more than the current chunk holds, so chunk data and the next
                    // size line are never read together. For example, with 10 bytes left and b =
                    // 8192, at most 10 bytes are read.
                    final long read = super.read(buffer, Math.min(b, this.bytesRemaining));
                    // End of stream inside a chunk means the body was cut short, so the stream is
                    // released and the state set closed before the exception is thrown.
                    if (read == -1L) {
                        this.connection.stream.release();
                        final ProtocolException ex = new ProtocolException("unexpected end of stream");
                        this.finish(Http1Codec.CLOSED_STATE);
                        throw ex;
                    }
                    this.bytesRemaining -= read;
                    return read;
                } else {
                    // A read after close goes to the illegal-state reporter.
                    IllegalStateReporter.report("closed");
                    return 0L;
                }
            } else {
                IllegalStateReporter.fail(Strings.concatWithLong("byteCount < 0: ", b));
                return 0L;
            }
        } catch (final Throwable thrown) {
            // Any throwable, checked or not, leaves read unchanged even though read declares no
            // checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown without being
        // wrapped.
        throw (T) thrown;
    }
}
