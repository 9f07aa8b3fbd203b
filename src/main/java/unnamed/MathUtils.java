package unnamed;

public abstract class MathUtils {
    public static final Object sentinel = new Object();

    public static final int sign(long l) {
        return Long.signum(l);
    }

    /**
     * NaN is refused with an IllegalArgumentException (as kotlin.math.roundToInt). Values outside the int range clamp to Integer.MAX_VALUE or
     * Integer.MIN_VALUE instead of wrapping.
     */
    public static final int roundToInt(double d) {
        if (Double.isNaN(d)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (d > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        }
        if (d < -2.147483648E9d) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(d);
    }

    public static final int roundFloatToInt(float f) {
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round on a float already saturates at the int bounds.
        return Math.round(f);
    }

    public static final long roundFloatToLong(float f) {
        // Widens to double, so NaN is refused here too.
        return roundToLong(f);
    }

    public static final long roundToLong(double d) {
        if (Double.isNaN(d)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(d);
    }

    /**
     * Rounds toward zero: 2.7 becomes 2 and -2.7 becomes -2. NaN and infinities are returned
     * unchanged.
     */
    public static final float truncate(float f) {
        if (!Float.isNaN(f) && !Float.isInfinite(f)) {
            return (float) (f > 0.0f ? Math.floor(f) : Math.ceil(f));
        }
        return f;
    }
}
