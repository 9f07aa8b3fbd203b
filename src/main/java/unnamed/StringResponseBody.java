/*
 * OkHttp response body that serves a buffered source, length and optional content-type string
 * handed in at construction, without reading or changing any of them.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class StringResponseBody extends ResponseBody {
    public final BufferedSource bodySource;
    public final long length;
    public final String mediaTypeString;

    public StringResponseBody(String contentType, long contentLength, BufferedSource source) {
        this.mediaTypeString = contentType;
        this.length = contentLength;
        this.bodySource = source;
    }

    @Override
    public BufferedSource source() {
        return this.bodySource;
    }

    @Override
    public long contentLength() {
        return this.length;
    }

    @Override
    public MediaType contentType() {
        // The stored string is parsed again on every call; a null string skips parsing and yields
        // null, meaning no declared content type.
        MediaType parsed = null;
        if (this.mediaTypeString != null) {
            parsed = MediaType.Companion.parse(this.mediaTypeString);
        }
        return parsed;
    }
}
