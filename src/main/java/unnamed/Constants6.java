/*
 * Holds one shared integer constant, zero, used as a default value.
 */
package unnamed;

public abstract class Constants6 {
    public static final int DEFAULT_VALUE = 0;
}
