/*
 * Holds a single integer flag constant, NONE, equal to zero.
 */
package unnamed;

public abstract class FlagConstants {
    public static final int NONE = 0;
}
