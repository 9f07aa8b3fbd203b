package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

class AuthAction(
    private val index: Int,
    private val scope: CoroutineScope,
    private val value: AuthRepository,
) {
    suspend fun run(): Result<Any> {
        // Index 0 deletes the user; any other index runs oneTap.
        val title = if (index == 0) {
            "User delete"
        } else {
            "User oneTap"
        }
        return try {
            retryWithDelay(3) {
                if (index == 0) {
                    value.authApi.deleteUser().close()
                } else {
                    // pending: settings (sign-in SDK: the one-tap key call; no file declares it) | value.oneTap()
                    throw UnsupportedOperationException(title)
                }
            }.let {
                if (index == 0) {
                    Result.success(Unit)
                } else {
                    // A failed cast here is inside the try, so it also ends in failureResult.
                    // pending: settings (sign-in SDK: OneTapAuthKeyData; no file declares it) | ComposeSuccess((it as OneTapAuthKeyData).key)
                    Result.success(it)
                }
            }
        } catch (e: Exception) {
            scope.ensureActive()
            Log.e(title, e.toString(), e)
            Result.failure(e)
        }
    }

    /** Up to maxAttempts tries, waiting attempt seconds before each retry. */
    private suspend fun <T> retryWithDelay(maxAttempts: Int, operation: suspend () -> T): T {
        repeat(maxAttempts - 1) { attempt ->
            try {
                delay(attempt * 1000L)
                return operation()
            } catch (e: java.net.UnknownHostException) {
                throw e
            } catch (e: retrofit2.HttpException) {
                // The backend answered: a retry would get the same answer.
                throw e
            } catch (e: java.io.IOException) {
            }
        }
        return operation()
    }
}
