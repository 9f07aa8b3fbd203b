/*
 * Holds a single shared integer constant, zero, for other code to reference.
 */
package unnamed;

public abstract class Constants5 {
    public static final int ZERO = 0;
}
