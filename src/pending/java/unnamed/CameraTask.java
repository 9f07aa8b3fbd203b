/*
 * Applies one float setting to a camera as a Runnable. Kind 0 treats target as a CameraController
 * working on Camera.Parameters, and any other kind treats it as a CameraSession with its own
 * settings.
 */
package unnamed;

import android.hardware.Camera;

public final class CameraTask implements Runnable {
    public final int kind;
    public final Camera2 target;
    public final float value;

    public CameraTask(Camera2 target, float value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int k = kind;
        float val = value;
        Camera2 t = target;

        if (k == 0) {
            CameraController cc = (CameraController) t;
            Camera.Parameters p = cc.camera.getParameters();

            // The parameters are written back, or the session committed, only when the apply call
            // returns true.
            if (cc.applyToParameters(p, val)) cc.camera.setParameters(p);
        } else {
            CameraSession s = (CameraSession) t;
            if (s.applyToSettings(s.settings, val)) s.commitSettings();
        }
    }
}
