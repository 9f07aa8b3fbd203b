package unnamed

import android.util.Log

/**
 * Reports crashes and recorded errors once it is installed and enabled; set up only after the
 * user agreed to the terms.
 */
class CrashReporter {
    var installed = false
        private set
    var enabled = false
        private set

    /** Records uncaught exceptions, then hands them on to the previous handler. */
    fun install() {
        if (installed) return
        installed = true
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            if (enabled) record("Uncaught exception in ${thread.name}", error)
            previous?.uncaughtException(thread, error)
        }
    }

    fun enable() {
        enabled = true
    }

    companion object {
        /** Records a handled error with a message. */
        @JvmStatic
        fun record(message: String, error: Throwable) {
            Log.e("CrashReporter", message, error)
        }
    }
}
