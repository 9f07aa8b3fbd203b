/*
 * Byte buffer whose text form drops one trailing carriage return and decodes the rest with the
 * configured charset; it reports and returns null if that charset name is unsupported.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class TrimmedByteStream extends ByteArrayOutputStream {

    public final TextConfig config;

    public TrimmedByteStream(TextConfig config, int size) {
        super(size);

        this.config = config;
    }

    @Override
    public final String toString() {
        int length = count;

        // For example, bytes "ab\r" with count 3 decode only 2 bytes, giving "ab"; just one \r is
        // removed.
        if (length > 0 && buf[length - 1] == '\r')
            length--;

        try {
            return new String(buf, 0, length, config.charset.name());
        } catch (UnsupportedEncodingException ex) {
            ErrorLog.report(ex);
            return null;
        }
    }
}
