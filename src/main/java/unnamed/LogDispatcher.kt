package unnamed

/** Formats one log line from its level (android.util.Log levels), tag and message. */
interface LogDispatcher {
    fun formatMessage(severity: Int, tag: String, message: String): String
}

/** Formats as "D/Tag: message", the form logcat prints. */
object DefaultLogDispatcher : LogDispatcher {
    override fun formatMessage(severity: Int, tag: String, message: String): String {
        val letter = when (severity) {
            2 -> 'V'
            3 -> 'D'
            4 -> 'I'
            5 -> 'W'
            6 -> 'E'
            else -> 'A'
        }
        return "$letter/$tag: $message"
    }
}
