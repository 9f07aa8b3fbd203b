/*
 * Holds one compile-time int constant, ZERO, which javac inlines into callers.
 */
package unnamed;

public abstract class IntDefaults {
    public static final int ZERO = 0;
}
