/*
 * A RequestBody that holds either a byte array or another RequestBody, depending on which
 * constructor was used, and records that choice in kind. For kind 0, length and writing work on
 * the array directly; for kind 1 they delegate to the wrapped body. The array is written out in
 * flushed slices of at most 16384 bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public final class WrappedRequestBody extends RequestBody {

    public final MediaType contentType;
    public final Object content;

    /**
     * 0 means content is a byte array and 1 means it is a wrapped body; contentLength and writeTo
     * cast content according to this value.
     */
    public final int kind;

    public WrappedRequestBody(MediaType contentType, byte[] content) {
        this.kind = 0;
        this.contentType = contentType;
        this.content = content;
    }

    public WrappedRequestBody(RequestBody content, MediaType contentType) {
        this.kind = 1;
        this.content = content;
        this.contentType = contentType;
    }

    @Override
    public long contentLength() throws IOException {
        switch (kind) {
            case 0:
                return ((byte[]) content).length;

            default:
                // Delegating passes the wrapped body's own length through unchanged, including -1
                // when that length is unknown.
                return ((RequestBody) content).contentLength();
        }
    }

    @Override
    public MediaType contentType() {
        // Both kinds return the media type given to the constructor, and the wrapped body's own
        // type is never consulted.
        switch (this.kind) {
            case 0:
                return contentType;
            default:
                return contentType;
        }
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        switch (kind) {
            case 0:
                byte[] bytes = (byte[]) content;
                int capacity = 16384;
                for (int off = 0; off < bytes.length; ) {
                    // Capacity shrinks only for the last slice, so a 40000-byte array goes out as
                    // 16384, 16384 and 7232 bytes, and an empty array writes nothing.
                    capacity = Math.min(capacity, bytes.length - off);
                    final byte[] slice = Arrays.copyOfRange(bytes, off, off + capacity);
                    RequestBody.create(contentType, slice).writeTo(sink);
                    // Flushing after each slice pushes it into the sink before the next copy is
                    // made.
                    sink.flush();
                    off += capacity;
                }
                break;
            default:
                ((RequestBody) content).writeTo(sink);
                break;
        }
    }
}
