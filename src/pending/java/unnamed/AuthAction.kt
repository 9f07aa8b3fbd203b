package unnamed

import com.mellarel.lumefilm.feature.settings.data.user.OneTapAuthKeyData
import kotlinx.coroutines.CoroutineScope

class AuthAction(
    private val index: Int,
    private val scope: CoroutineScope,
    private val value: AuthRepository,
) {
    suspend fun run(): Any {
        // Index 0 deletes the user; any other index runs oneTap.
        val title = if (index == 0) {
            "User delete"
        } else {
            "User oneTap"
        }
        return try {
            retryWithDelay(3) {
                if (index == 0) {
                    value.deleteUser()
                } else {
                    value.oneTap()
                }
            }.let {
                if (index == 0) {
                    ComposeSuccess(Unit)
                } else {
                    // A failed cast here is inside the try, so it also ends in failureResult.
                    ComposeSuccess((it as OneTapAuthKeyData).key)
                }
            }
        } catch (e: Exception) {
            failureResult(scope, title, e, e)
        }
    }
}
