/*
 * Holds one constant, DEFAULT_LEVEL, with the value zero.
 */
package unnamed;

public abstract class PlaybackFlags {

    public static final int DEFAULT_LEVEL = 0;
}
