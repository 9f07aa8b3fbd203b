/*
 * Looks up the session manager from the AuthRepository on every invocation and runs one of three
 * calls with the same query string, picked by mode.
 */
package unnamed

class StringQueryCoroutine(
    private val service: AuthRepository,
    private val query: String,
    private val mode: Int,
) : suspend () -> Any? {
    // Modes 0 and 1 discard the call's result; the other mode returns it.
    override suspend fun invoke(): Any? {
        // The runner is fetched fresh on each call rather than cached.
        val runner = service.getSessionManager()
        return when (mode) {
            0 -> {
                runner.runFirst(query)
                Unit
            }
            1 -> {
                runner.runSecond(query)
                Unit
            }
            else -> runner.runDefault(query)
        }
    }
}
