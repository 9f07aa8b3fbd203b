/*
 * Wraps an OkHttp response body, forwarding content type, length and close to the delegate, while
 * reads go through one Okio buffer over an ErrorCapturingSource.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class BufferedResponseBody extends ResponseBody {

    public final ResponseBody delegate;
    public final BufferedSource bufferedSource;
    public IOException readError;

    public BufferedResponseBody(ResponseBody delegate) {
        this.delegate = delegate;
        // The buffer is built once here, so every source() call returns the same stream and the
        // delegate's source is wrapped only once.
        this.bufferedSource = Okio.buffer(new ErrorCapturingSource(this, delegate.source()));
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        return bufferedSource;
    }

    @Override
    public void close() {
        delegate.close();
    }

}
