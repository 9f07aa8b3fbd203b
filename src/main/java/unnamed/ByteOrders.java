/*
 * Exposes the platform's little-endian byte order as one shared static constant.
 */
package unnamed;

import java.nio.ByteOrder;

public abstract class ByteOrders {
    public static final ByteOrder littleEndian;

    static {
        ByteOrder order = ByteOrder.LITTLE_ENDIAN;
        littleEndian = order;
    }
}
