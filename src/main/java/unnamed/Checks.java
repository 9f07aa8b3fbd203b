/*
 * Static null guard; a null value throws NullPointerException with the message "<name> must not be
 * null".
 */
package unnamed;

public abstract class Checks {
    public static void checkNotNull(Object value, String name) {
        if (value != null) return;
        throw new NullPointerException(name.concat(" must not be null"));
    }
}
