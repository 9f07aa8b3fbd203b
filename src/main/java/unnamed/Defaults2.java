/*
 * Holds one shared int constant, NONE, whose value is zero.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int NONE = 0;


}
