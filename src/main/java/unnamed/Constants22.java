/*
 * Holds a single int constant, NONE, with value zero.
 */
package unnamed;

public abstract class Constants22 {

    public static final int NONE = 0;

}
