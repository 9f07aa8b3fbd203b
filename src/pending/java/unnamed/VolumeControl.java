package unnamed;

/**
 * A filter node whose volume can be read and set.
 */
public interface VolumeControl extends FilterNode {
    float getVolume();

    void setVolume(float volume);
}
