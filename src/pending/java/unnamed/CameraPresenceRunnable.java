/*
 * Runnable that, when run, passes the stored provider to one of two static CameraPresenceProvider
 * methods: mode 0 calls f, and any other mode calls l.
 */
package unnamed;

import androidx.camera.core.impl.CameraPresenceProvider;

public final class CameraPresenceRunnable implements Runnable {
    public final int mode;
    public CameraPresenceRunnable(CameraPresenceProvider provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }
    public final CameraPresenceProvider provider;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                CameraPresenceProvider.f(provider);
                return;
            default:
                CameraPresenceProvider.l(provider);
                return;
        }
    }
}
