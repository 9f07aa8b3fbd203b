/*
 * Runnable acting on a SurfaceRequest. switchIndex 0 and 1 both call willNotProvideSurface, and
 * any other value calls SurfaceRequest.d.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

public final class SurfaceRequestRunnable implements Runnable {
    public final int switchIndex;
    public final SurfaceRequest request;

    @Override
    public final void run() {
        switch (this.switchIndex) {
            case 0: {
                this.request.willNotProvideSurface();
                return;
            }
            case 1: {
                this.request.willNotProvideSurface();
                return;
            }
            default: {
                SurfaceRequest.d(this.request);
                return;
            }
        }
    }

    public SurfaceRequestRunnable(final SurfaceRequest request, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.request = request;
    }
}
