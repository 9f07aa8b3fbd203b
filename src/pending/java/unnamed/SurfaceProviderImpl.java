/*
 * Passes each CameraX preview surface request, unchanged, to CameraUseCaseAdapter.a.
 */
package unnamed;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;

public final class SurfaceProviderImpl implements Preview.SurfaceProvider {
    @Override
    public final void onSurfaceRequested(final SurfaceRequest surfaceRequest) {
        CameraUseCaseAdapter.a(surfaceRequest);
    }
}
