package unnamed

object ErrorHandling {
    @JvmStatic
    suspend fun Verifying.catchAndHandle(
        block: suspend (Verifying, Throwable?) -> Unit,
        cause: Throwable?,
    ): Unit = try {
        block(this, cause)
    } catch (e: Throwable) {
        // A throwable cannot suppress itself, so the same object is skipped.
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
