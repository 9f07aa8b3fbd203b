/*
 * Holds one shared integer flags constant whose value is zero.
 */
package unnamed;

public abstract class Defaults5 {
    public static final int DEFAULT_FLAGS = 0;
}
