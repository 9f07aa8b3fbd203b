package unnamed;

import java.nio.ByteOrder;

/**
 * A long value together with a byte order.
 */
public final class LongByteOrderValue extends OrderedValueBase {

    /**
     * The order is stored as given; this class does not reorder the value.
     */
    public final ByteOrder byteOrder;

    public final long value;

    public LongByteOrderValue(long value, ByteOrder byteOrder) {
        super(0L, 8);

        this.byteOrder = byteOrder;
        this.value = value;
    }

}
