/*
 * Float helpers for interpolation, inverse interpolation, and comparison within 0.01.
 */
package unnamed;

public abstract class FloatMath {
    public static final float lerp(float start, float stop, float amount) {
        return amount * stop + (1f - amount) * start;
    }

    public static final float inverseLerp(float a, float b, float value) {
        // Equal ends return 0 instead of dividing by zero. For example, inverseLerp(2, 6, 3) gives
        // 0.25.
        if (a == b) {
            return 0f;
        } else {
            return (value - a) / (b - a);
        }
    }

    public static boolean approxEqual(float a, float b) {
        return Math.abs(a - b) < 0.01f;
    }
}
