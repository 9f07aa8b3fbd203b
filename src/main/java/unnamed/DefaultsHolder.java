/*
 * Holds one shared int constant, defaultValue, set to zero.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final int defaultValue = 0;
}
