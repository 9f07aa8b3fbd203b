/*
 * Runnable that calls one of three static OfflineLicenseHelper methods with the same request, DRM
 * session and helper. Which method runs is chosen by a mode fixed at construction.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

public final class LicenseTask implements Runnable {
    public final int mode;
    public final OfflineLicenseHelper helper;
    public final DefaultStub request;
    public final DrmSession session;

    public LicenseTask(DefaultStub request, DrmSession session, OfflineLicenseHelper helper) {
        // The three-argument constructor always fixes mode 1, so run takes the
        // OfflineLicenseHelper.a branch.
        this.mode = 1;
        this.helper = helper;
        this.session = session;
        this.request = request;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        DrmSession drmSession = this.session;
        DefaultStub defaultStub = this.request;
        OfflineLicenseHelper offlineLicenseHelper = this.helper;
        switch (mode) {
            case 0:
                OfflineLicenseHelper.e(defaultStub, drmSession, offlineLicenseHelper);
                return;
            case 1:
                OfflineLicenseHelper.a(defaultStub, drmSession, offlineLicenseHelper);
                return;
            // Any mode other than 0 or 1 falls through to the c method.
            default:
                OfflineLicenseHelper.c(defaultStub, drmSession, offlineLicenseHelper);
                return;
        }
    }

    /**
     * This constructor takes its parameters in a different order from the other one and stores
     * mode as given, without checking it.
     */
    public LicenseTask(OfflineLicenseHelper helper, DefaultStub request, DrmSession session, int mode) {
        this.mode = mode;
        this.helper = helper;
        this.request = request;
        this.session = session;
    }
}
