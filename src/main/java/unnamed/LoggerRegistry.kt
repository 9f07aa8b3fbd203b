package unnamed

/**
 * The app's log configuration: the lowest level that is written (android.util.Log levels) and
 * the writers each line goes to. LogInitializer.setupLogFiles fills it at start; AdLogger writes
 * through it.
 */
object LoggerRegistry {
    @JvmField
    val state = LoggerState()

    /** Hands a tagged line to every writer when its level is at least the configured one. */
    @JvmStatic
    fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        val writers = synchronized(state) {
            if (level < state.level) return
            state.writers
        }
        for (writer in writers) {
            writer.log("$tag: $message", throwable)
        }
    }
}

/** The level and writers, changed together under this object's lock. */
class LoggerState {
    @JvmField
    var level = 0

    @JvmField
    var writers: List<AbstractLogWriter> = emptyList()
}
