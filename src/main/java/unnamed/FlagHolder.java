/*
 * Holds a single static boolean flag that starts out false.
 */
package unnamed;

public abstract class FlagHolder {
    public static boolean initialized;
}
