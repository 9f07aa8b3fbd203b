package unnamed;

public abstract class LongConverter {
    /** Converts the argument to a {@code double}, reading it as an unsigned value. */
    public static final double longToDouble(long value) {
        // The unsigned shift keeps the high part non-negative, and the low 11 bits are added back
        // exactly.
        return (value >>> 11) * 0x1.0p11 + (value & 0x7ffL);
    }
}
