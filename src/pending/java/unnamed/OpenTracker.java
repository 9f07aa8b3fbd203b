/*
 * Keeps process-wide tracking state in one static TrackerState. init creates the OpenEventTracker
 * only on its first call, and later calls just log. When realTimeCheck.value is true it also
 * starts tracking once; if the event tracker is not yet released, it marks it released and sends
 * message 1 to its handler.
 */
package unnamed;

import android.content.Context;

public abstract class OpenTracker {
    public static final TrackerState tracker = new TrackerState();

    public static void init(Context context, BooleanFlagFilter realTimeCheck) {
        OpenSdkConfigProvider.getDefaultConfig();
        TrackerState tracker = OpenTracker.tracker;
        if (tracker.initialized) {
            Logger2.log("OpenTracker", "has init");
        } else {
            tracker.initialized = true;
            Logger2.log("OpenTracker", "init");
            tracker.appId = "YOUR_APP_ID";
            // The application context is passed so the tracker does not retain the caller's
            // context.
            tracker.eventTracker = new OpenEventTracker(
                    context.getApplicationContext(),
                    tracker,
                    tracker.config
            );
            int code = Version.code;
        }

        if (realTimeCheck.value) {
            OpenSdkConfigProvider.getDefaultConfig();
            if (tracker.started) return;
            Logger2.log("OpenTracker", "start");
            tracker.started = true;
            OpenEventTracker eventTracker = tracker.eventTracker;
            if (eventTracker != null && !eventTracker.released) {
                eventTracker.released = true;
                eventTracker.handler.sendEmptyMessage(1);
            }

            int code = Version.code;
        }
    }
}
