/*
 * One Function1 type for two controller callbacks. Kind 0 passes its argument as a Throwable to
 * Camera2CameraController.a, and any other kind passes it as a UnitValue to
 * Camera2CameraController.b.
 */
package unnamed;

import androidx.camera.camera2.pipe.compat.Camera2CameraController;

import kotlin.jvm.functions.Function1;

public final class Camera2ControllerCallback implements Function1 {
    public final int kind;
    public final Camera2CameraController controller;

    public Camera2ControllerCallback(Camera2CameraController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's runtime type must match the kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return Camera2CameraController.a(this.controller, (Throwable) obj);
            default:
                return Camera2CameraController.b(this.controller, (UnitValue) obj);
        }
    }
}
