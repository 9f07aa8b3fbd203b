/*
 * Holds one constant, DEFAULT_MODE, with the value zero.
 */
package unnamed;

public abstract class PlaybackDefaults {

    public static final int DEFAULT_MODE = 0;
}
