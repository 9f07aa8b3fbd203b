/*
 * Async function that picks one of two VirtualCameraControl helpers by variant, passing the stored
 * future along: 0 casts its input to CameraCapturePipeline and calls c, and any other value casts
 * it to Void and calls b.
 */
package unnamed;

import androidx.camera.core.imagecapture.CameraCapturePipeline;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.streamsharing.VirtualCameraControl;

public final class VirtualCameraApplyFunction implements AsyncFunction {
    public final int variant;
    public final oo2 future;

    public VirtualCameraApplyFunction(int i, oo2 future) {
        this.variant = i;
        this.future = future;
    }

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public final oo2 apply(Object obj) {
        switch (this.variant) {
            case 0:
                return VirtualCameraControl.c(this.future, (CameraCapturePipeline) obj);
            default:
                return VirtualCameraControl.b(this.future, (Void) obj);
        }
    }
}
