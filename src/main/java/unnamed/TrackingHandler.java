/*
 * Android Handler bound to a caller-supplied Looper, so its messages run on that looper's thread,
 * optionally through a Callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class TrackingHandler extends Handler {
    public TrackingHandler(Looper looper) {
        super(looper);
    }

    public TrackingHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    public TrackingHandler(Looper looper, int variant) {
        super(looper);
        Looper.getMainLooper();
    }
}
