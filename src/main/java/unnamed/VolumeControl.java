/*
 * A filter whose volume can be read and set as a float.
 */
package unnamed;

import com.otaliastudios.cameraview.filter.Filter;

public interface VolumeControl extends Filter {
    float getVolume();

    void setVolume(float volume);
}
