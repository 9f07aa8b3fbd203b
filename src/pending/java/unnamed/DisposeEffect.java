/*
 * Cleanup run when a composable effect leaves; kind decides what the target is and what gets
 * undone.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import com.otaliastudios.cameraview.CameraView;

public final class DisposeEffect implements DisposableEffectResult {
    public final int kind;
    public final Object target;


    public DisposeEffect(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        Object obj = this.target;
        // Kind 0 destroys the CameraView held in a state and does nothing when the state is empty.
        // Kind 1 clears window flag 8192 on an Activity. Any other kind stops a MediaHolder's
        // player.
        switch (this.kind) {
            case 0:
                CameraView cameraView = (CameraView) ((MutableState) obj).getValue();
                if (cameraView == null) {
                    return;
                }
                cameraView.destroy();
                return;
            case 1:
                ((Activity) obj).getWindow().clearFlags(8192);
                return;
            default:
                ((MediaHolder) obj).player.stop();
                return;
        }
    }
}
