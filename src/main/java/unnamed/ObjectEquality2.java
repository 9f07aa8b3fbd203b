/*
 * Null-tolerant equality: true for the same reference, or when a is non-null and equals b.
 */
package unnamed;

public abstract class ObjectEquality2 {
    public static boolean equal(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }
}
