/*
 * Holds one static int constant, assigned zero when the class initializes.
 */
package unnamed;

public abstract class Constants4 {
    public static final int unset;

    static {
        unset = 0;
        System.lineSeparator();
    }
}
