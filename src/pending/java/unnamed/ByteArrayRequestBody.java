/*
 * Request body backed by a byte array that is stored as given, not copied. length is the array's
 * size, and writeTo sends the array to the sink in one write.
 */
package unnamed;

import java.io.IOException;

public final class ByteArrayRequestBody extends RequestBodyBase {
    public final byte[] bytes;

    public ByteArrayRequestBody(byte[] bytes) {
        this.bytes = bytes;
    }

    public final int length() {
        return this.bytes.length;
    }

    public final void writeTo(BufferedSink2 sink) throws IOException {
        sink.write(this.bytes);
    }
}
