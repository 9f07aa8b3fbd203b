/*
 * A zero-argument function whose kind, fixed at construction, picks what invoke produces from the
 * owning CameraViewModel. The choices are a lens-facing check, a new camera Preview, a preference
 * wrapper or resource wrapper registered through addCloseable, or an atomic UI-state update. Kind
 * 3 builds a kind 4 instance of this same class and hands it to its wrapper.
 */
package unnamed;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.Preview;

import kotlin.jvm.functions.Function0;

public final class CameraStateSupplier implements Function0 {
    public final int kind;
    public final CameraViewModel owner;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        CameraViewModel cameraViewModel = this.owner;
        switch (i) {
            case 0:
                Camera camera = cameraViewModel.camera;
                boolean z = false;
                if (camera != null) {
                    CameraInfo cameraInfo = camera.getCameraInfo();
                    // Yields false when there is no camera or no camera info, and true only if the
                    // lens facing value equals 0.
                    if (cameraInfo != null && cameraInfo.getLensFacing() == 0) {
                        z = true;
                    }
                }
                return z;
            case 1:
                Preview build = new Preview.Builder().build();
                // Each call builds a fresh Preview whose surfaces come from a SurfaceSupplier for
                // the same view model.
                build.setSurfaceProvider(new SurfaceSupplier(this.owner));
                return build;
            case 2:
                AppPreferences appPreferences = cameraViewModel.appPreferences;
                // getClass here throws NullPointerException if appPreferences is null, so the call
                // fails before the wrapper is made.
                appPreferences.getClass();
                LifecycleWrapper lifecycleWrapper = new LifecycleWrapper(appPreferences);
                // The wrapper is passed to addCloseable before it is returned, so the caller gets
                // an object already registered with the view model.
                cameraViewModel.addCloseable(lifecycleWrapper);
                return lifecycleWrapper;
            case 3:
                AppPreferences appPreferences2 = cameraViewModel.appPreferences;
                CameraStateSupplier stateSupplier = new CameraStateSupplier(cameraViewModel, 4);
                appPreferences2.getClass();
                ResourceWrapper resourceWrapper = new ResourceWrapper(stateSupplier);
                cameraViewModel.addCloseable(resourceWrapper);
                return resourceWrapper;
            // Runs for any kind other than 0 to 3, including the 4 created by case 3.
            default:
                StateHolder uiState = cameraViewModel.uiState;
                Object obj;
                do {
                    obj = uiState.getValue();
                } while (!uiState.compareAndSet(obj, CameraUiState.copyWithMask((CameraUiState) obj, null, 0, 0, null, null, false, null, 223)));
                return UnitValue.INSTANCE;
        }
    }

    public CameraStateSupplier(CameraViewModel cameraViewModel, int i) {
        this.kind = i;
        this.owner = cameraViewModel;
    }
}
