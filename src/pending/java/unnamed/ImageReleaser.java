/*
 * Pool whose release step closes the pooled android.media.Image and ignores any exception thrown
 * by close.
 */
package unnamed;

import android.media.Image;

public final class ImageReleaser extends TypedPool {
    @Override
    public final void release(Object obj, boolean z) {
        Image image = (Image) obj;
        try {
            image.close();
        } catch (Exception e) {
        }
    }

    public ImageReleaser(int i, Class cls) {
        super(i, cls);
    }
}
