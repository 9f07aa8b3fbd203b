/*
 * Supplies the camera's surface manager: each newInstance call builds a new CameraSurfaceAdapter
 * from the context, the camera manager object and the set of available camera ids, all passed
 * through unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.adapter.CameraSurfaceAdapter;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

public final class CameraSurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {
    @Override
    public final CameraDeviceSurfaceManager newInstance(Context context, Object cameraManagerCompat, Set availableCameraIds)
            throws InitializationException {
        return new CameraSurfaceAdapter(context, cameraManagerCompat, availableCameraIds);
    }
}
