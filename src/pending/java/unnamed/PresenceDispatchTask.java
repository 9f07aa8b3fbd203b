/*
 * Runnable that passes a camera presence provider, a list and an int to one of two static
 * CameraPresenceProvider methods, picked by variant: 0 calls h and any other value calls j. The
 * fields are set once at construction and read in run.
 */
package unnamed;

import androidx.camera.core.impl.CameraPresenceProvider;

import java.util.List;

public final class PresenceDispatchTask implements Runnable {
    public final int variant;
    public final CameraPresenceProvider provider;
    public final List list;
    public final int argument;

    public PresenceDispatchTask(CameraPresenceProvider cameraPresenceProvider, List list, int i, int i2) {
        // The constructor takes the int argument before the variant.
        this.variant = i2;
        this.provider = cameraPresenceProvider;
        this.list = list;
        this.argument = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        int i2 = this.argument;
        List list = this.list;
        CameraPresenceProvider cameraPresenceProvider = this.provider;
        switch (i) {
            case 0:
                CameraPresenceProvider.h(cameraPresenceProvider, list, i2);
                return;
            default:
                CameraPresenceProvider.j(cameraPresenceProvider, list, i2);
                return;
        }
    }
}
