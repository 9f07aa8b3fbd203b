/*
 * Runnable that defers to one of two static BackgroundThreadStateHandler methods, picked by mode,
 * handing each the stored handler and payload unchanged.
 */
package unnamed;

import androidx.media3.common.util.BackgroundThreadStateHandler;

public final class BackgroundTask implements Runnable {
    public final int mode;
    public final BackgroundThreadStateHandler handler;
    public final Object payload;

    public BackgroundTask(BackgroundThreadStateHandler backgroundThreadStateHandler, Object obj, int i) {
        this.mode = i;
        this.handler = backgroundThreadStateHandler;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 selects b; every other value, negatives included, selects c, so an unlisted mode
        // still runs c.
        switch (this.mode) {
            case 0:
                BackgroundThreadStateHandler.b(this.handler, this.payload);
                return;
            default:
                BackgroundThreadStateHandler.c(this.handler, this.payload);
                return;
        }
    }
}
