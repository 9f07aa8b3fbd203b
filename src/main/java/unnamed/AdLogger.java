package unnamed;

import android.util.Log;

/** Writes a tagged line to the app's log. */
public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logError(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
