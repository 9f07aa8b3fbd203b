/*
 * Adds nothing to ByteStreamSource; the offset, count and stream pass straight to its constructor.
 */
package unnamed;

import java.io.ByteArrayInputStream;

public final class ByteStreamReader extends ByteStreamSource {

    public ByteStreamReader(int offset, int count, ByteArrayInputStream inputStream) {
        super(offset, count, inputStream);
    }
}
