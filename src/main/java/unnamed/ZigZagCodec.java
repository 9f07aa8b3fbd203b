package unnamed;

public abstract class ZigZagCodec {
    // Maps a zigzag-encoded value back to its signed form
    public static long decodeZigZag(long value) {
        // Example: 3 decodes to -2, and 4 decodes to 2.
        return value >>> 1 ^ -(value & 1L);
    }
}
