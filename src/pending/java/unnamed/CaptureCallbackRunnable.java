/*
 * Runnable that forwards one camera capture callback. switchIndex 0 calls CameraCallbackMap.c, and
 * any other value calls CameraCallbackMap.m, both with the same container, session, request and
 * result.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import androidx.camera.camera2.impl.CameraCallbackMap;

public final class CaptureCallbackRunnable implements Runnable {
    public final int switchIndex;
    public final CameraUseCaseAdapter.CaptureCallbackContainer container;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final CaptureResult result;

    @Override
    public final void run() {
        // Any index other than 0, negative ones included, takes the default branch.
        switch (this.switchIndex) {
            case 0: {
                CameraCallbackMap.c(this.container, this.session, this.request, this.result);
                return;
            }
            default: {
                CameraCallbackMap.m(this.container, this.session, this.request, this.result);
                return;
            }
        }
    }

    /**
     * switchIndex comes last in the parameter list, although it is the first field set.
     */
    public CaptureCallbackRunnable(final CameraUseCaseAdapter.CaptureCallbackContainer container, final CameraCaptureSession session, final CaptureRequest request, final CaptureResult result, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.container = container;
        this.session = session;
        this.request = request;
        this.result = result;
    }
}
