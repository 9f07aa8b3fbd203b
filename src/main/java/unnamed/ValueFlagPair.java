/*
 * Immutable pair of a boolean enabled and an int level. DEFAULT is (false, 0).
 */
package unnamed;

public final class ValueFlagPair {
    public static final ValueFlagPair DEFAULT = new ValueFlagPair(false, 0);
    public final boolean enabled;
    public final int level;

    public ValueFlagPair(boolean enabled, int level) {
        super();
        this.enabled = enabled;
        this.level = level;
    }

    /**
     * Same fields as the other constructor, with the arguments taken in the opposite order.
     */
    public ValueFlagPair(int level, boolean enabled) {
        super();
        this.level = level;
        this.enabled = enabled;
    }

}
