/*
 * Reads the i-th 32-bit integer from a byte array in a fixed byte order, exposed as an
 * IntUnaryOperator so callers can map indexes to values.
 */
package unnamed;

import java.nio.ByteOrder;
import java.util.function.IntUnaryOperator;

public final class ByteOrderReader implements IntUnaryOperator {
    public final byte[] bytes;
    public final ByteOrder order;

    public ByteOrderReader(ByteOrder order, byte[] bytes) {
        this.bytes = bytes;
        this.order = order;
    }

    @Override
    public final int applyAsInt(int i) {
        int offset = i;
        byte[] buffer = this.bytes;
        ByteOrder order = this.order;
        // The index counts whole ints, so i = 2 reads bytes 8 to 11, and an index past the end
        // throws IndexOutOfBoundsException.
        return java.nio.ByteBuffer.wrap(buffer).order(order).getInt(offset * 4);
    }
}
