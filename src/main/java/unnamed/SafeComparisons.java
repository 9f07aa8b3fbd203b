/*
 * Static helpers for three-way comparison of ints and longs, null-aware equality of objects and
 * boxed floats, throwing the unsupported-reified-call error, and trimming stack traces.
 */
package unnamed;

import java.util.Arrays;

public abstract class SafeComparisons {
    /**
     * Returns only -1, 0 or 1 without subtracting, e.g. compareInts(3, 5) is -1.
     */
    public static int compareInts(int first, int second) {
        if (first < second) {
            return -1;
        }
        return first == second ? 0 : 1;
    }

    public static int compareLongs(long first, long second) {
        if (first < second) {
            return -1;
        }
        return first == second ? 0 : 1;
    }

    /**
     * These float checks use primitive ==, so NaN never equals NaN and 0.0f equals -0.0f, unlike
     * Float.equals; a null box is never equal.
     */
    public static boolean boxedEqualsPrimitive(Float f, float f2) {
        return f != null && f.floatValue() == f2;
    }

    public static boolean primitiveEqualsBoxed(float f2, Float f3) {
        return f3 != null && f2 == f3.floatValue();
    }

    public static boolean boxedEquals(Float f, Float f2) {
        // Two nulls are equal; one null and one value are not.
        return f == null ? f2 == null : f2 != null && f.floatValue() == f2.floatValue();
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void failReifiedCall() {
        // throwReifiedUnsupported always throws, so the throw null after it is never reached and
        // only marks the method as ending abruptly.
        throwReifiedUnsupported();
        throw null;
    }

    public static void failReifiedAccess() {
        throwReifiedUnsupported();
        throw null;
    }

    /**
     * Drops every stack frame up to and including the last one of the given class.
     */
    public static void trimStackTrace(String className, RuntimeException runtimeException) {
        StackTraceElement[] stackTrace = runtimeException.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        // Frames [A, B, A, C] with className A give lastIndex 2 and keep only [C]; with no match
        // lastIndex stays -1 and the full trace is kept.
        runtimeException.setStackTrace((StackTraceElement[]) Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
    }

    public static void throwReifiedUnsupported() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }
}
