package unnamed;

import android.util.Log;

/** Writes a tagged line to the app's log: logcat and the writers of LoggerRegistry (the log files). */
public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
        LoggerRegistry.log(Log.INFO, tag, String.valueOf(message), null);
    }

    public static void logError(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
        LoggerRegistry.log(Log.ERROR, tag, String.valueOf(error.getMessage()), error);
    }
}
