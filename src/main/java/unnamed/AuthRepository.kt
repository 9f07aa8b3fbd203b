package unnamed

import android.app.Application
import android.util.Log
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import org.json.JSONObject

class AuthRepository(
    val authApi: DefaultAuthApi,
    val appContext: Application,
) {
    // pending: settings (sign-in SDK: the one-tap session manager; no file declares SessionManager and no button reaches one-tap) | val sessionLazy = lazy { SessionManager(appContext) }
    // pending: settings (sign-in SDK: the one-tap session manager; no file declares SessionManager and no button reaches one-tap) | fun getSessionManager(): SessionManager = sessionLazy.value

    suspend fun phoneAuth(phone: String, code: String): Result<String> = try {
        // Only the token of the response is kept; any exception is logged and returned as a
        // failure instead of thrown.
        Result.success(JSONObject(authApi.phoneAuth(phone, code).string()).getString("token"))
    } catch (e: Exception) {
        currentCoroutineContext().ensureActive()
        Log.e("User phoneAuth", e.toString(), e)
        Result.failure(e)
    }

    // pending: settings (sign-in SDK: one-tap; no button reaches it: the sign-in screen has no one-click button and OneClickAuthHelper waits) | suspend fun oneTapAuth(idToken: String) = try {
    // pending: settings (sign-in SDK: one-tap; no button reaches it: the sign-in screen has no one-click button and OneClickAuthHelper waits) |     Success(ApiResponseUtils.retryWithDelay(maxRetry = 3) { authApi.oneTapAuth(idToken) }.token)
    // pending: settings (sign-in SDK: one-tap; no button reaches it: the sign-in screen has no one-click button and OneClickAuthHelper waits) | } catch (e: Exception) {
    // pending: settings (sign-in SDK: one-tap; no button reaches it: the sign-in screen has no one-click button and OneClickAuthHelper waits) |     authApi.ensureActive()
    // pending: settings (sign-in SDK: one-tap; no button reaches it: the sign-in screen has no one-click button and OneClickAuthHelper waits) |     AdLogger.logError("User oneTapAuth", e)
    // pending: settings (sign-in SDK: one-tap; no button reaches it: the sign-in screen has no one-click button and OneClickAuthHelper waits) |     Failure(e)
    // pending: settings (sign-in SDK: one-tap; no button reaches it: the sign-in screen has no one-click button and OneClickAuthHelper waits) | }

    /** A platform's sign-in (type: the platform's number, AccountAction as SignInType) exchanged for the app's token. */
    suspend fun signIn(type: AccountAction, code: String, purpose: String, portalAccessToken: String): Result<String> = try {
        Result.success(JSONObject(ApiResponseUtils.retryWithDelay(maxAttempts = 3) { authApi.signIn(type.value, code, purpose, portalAccessToken) }.string()).getString("token"))
    } catch (e: Exception) {
        currentCoroutineContext().ensureActive()
        Log.e("User signIn", e.toString(), e)
        Result.failure(e)
    }

    suspend fun verifyPhone(phone: String): Result<Unit> = try {
        authApi.verifyPhone(phone).close()
        // The response is discarded; success here only means no exception was thrown.
        Result.success(Unit)
    } catch (e: Exception) {
        currentCoroutineContext().ensureActive()
        Log.e("User phone", e.toString(), e)
        Result.failure(e)
    }

}
