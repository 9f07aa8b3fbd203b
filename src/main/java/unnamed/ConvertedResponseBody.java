/*
 * OkHttp response body that carries only metadata. contentType and contentLength return the
 * constructor values unchanged, while source throws, so any string, byte or stream read of the
 * body fails.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

/*
 * 只保留类型和长度的响应体，读取其内容会抛出异常
 */
public final class ConvertedResponseBody extends ResponseBody {

    public final MediaType mediaType;
    public final long contentLength;


    public ConvertedResponseBody(MediaType mediaType, long contentLength) {
        this.mediaType = mediaType;
        this.contentLength = contentLength;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
