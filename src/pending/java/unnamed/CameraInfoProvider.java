package unnamed;

import androidx.camera.camera2.adapter.CameraInfoAdapter;

import kotlin.jvm.functions.Function0;

/**
 * No-argument function that calls one of three static CameraInfoAdapter helpers on the adapter it
 * holds and returns that helper's result. The helper is chosen by kind, which is fixed at
 * construction.
 */
public final class CameraInfoProvider implements Function0 {
    public final int kind;

    public final CameraInfoAdapter adapter;

    public CameraInfoProvider(CameraInfoAdapter cameraInfoAdapter, int i2) {
        this.kind = i2;
        this.adapter = cameraInfoAdapter;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        CameraInfoAdapter cameraInfoAdapter = this.adapter;
        // Kinds 0 and 1 each have their own helper; any other value, negatives included, reaches
        // the third.
        switch (i2) {
            case 0:
                return CameraInfoAdapter.b(cameraInfoAdapter);
            case 1:
                return CameraInfoAdapter.c(cameraInfoAdapter);
            default:
                return CameraInfoAdapter.d(cameraInfoAdapter);
        }
    }
}
