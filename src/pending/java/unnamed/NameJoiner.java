/*
 * Joins two strings with a hyphen and a suffix computed from both, and holds two shared
 * registries.
 */
package unnamed;

public abstract class NameJoiner {
    public static final ExpirationRegistry first = new ExpirationRegistry();
    public static final ExpirationRegistry second = new ExpirationRegistry();

    public static String join(String first, String second) {
        return Strings.concat(first, "-", Clock2.suffixFor(second, first));
    }
}
