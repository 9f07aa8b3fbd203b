/*
 * Image-available listener that hands each callback's image reader to a static b method on the
 * target: MetadataImageReader for kind 0, ZslControlImpl for any other kind.
 */
package unnamed;

import androidx.camera.camera2.adapter.ZslControlImpl;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageAvailableDispatcher implements ImageReaderProxy.OnImageAvailableListener {
    public final int kind;

    public ImageAvailableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReader) {
        switch (kind) {
            case 0:
                MetadataImageReader.b((MetadataImageReader) target, imageReader);
                return;
            default:
                // target must match kind, otherwise the cast throws ClassCastException on the
                // first image.
                ZslControlImpl.b((ZslControlImpl) target, imageReader);
                return;
        }
    }
}
