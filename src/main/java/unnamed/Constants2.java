/*
 * Holds one shared int constant, INITIAL_VALUE, set to zero.
 */
package unnamed;

public abstract class Constants2 {
    public static final int INITIAL_VALUE = 0;
}
