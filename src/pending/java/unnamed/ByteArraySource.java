/*
 * Byte source over a byte[] stored in the base class; every accessor casts that value to byte[].
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.file.OpenOption;

public final class ByteArraySource extends ByteSourceBase {
    public ByteArraySource(Object value) {
        super(value);
    }

    @Override
    public final byte[] toByteArray() {
        // Returns the stored array itself, so writes to it change this source.
        return (byte[]) this.value;
    }

    @Override
    public final InputStream openInputStream(OpenOption... openOptionArr) {
        return new ByteArrayInputStream((byte[]) this.value);
    }

    @Override
    public final long size() {
        return ((byte[]) this.value).length;
    }
}
