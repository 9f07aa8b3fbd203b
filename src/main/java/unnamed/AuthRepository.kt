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
    // pending: sign-in SDKs (the session manager of the one-tap/social sign-in is not in the tree):
    // val sessionLazy = lazy { SessionManager(appContext) }
    // fun getSessionManager(): SessionManager = sessionLazy.value

    suspend fun phoneAuth(phone: String, code: String): Result<String> = try {
        // Only the token of the response is kept; any exception is logged and returned as a
        // failure instead of thrown.
        Result.success(JSONObject(authApi.phoneAuth(phone, code).string()).getString("token"))
    } catch (e: Exception) {
        currentCoroutineContext().ensureActive()
        Log.e("User phoneAuth", e.toString(), e)
        Result.failure(e)
    }

    // pending: sign-in SDKs (one-tap and social sign-in; their API calls are not in the tree):
    // suspend fun oneTapAuth(idToken: String) = try {
    //     Success(ApiResponseUtils.retryWithDelay(maxRetry = 3) { authApi.oneTapAuth(idToken) }.token)
    // } catch (e: Exception) {
    //     authApi.ensureActive()
    //     AdLogger.logError("User oneTapAuth", e)
    //     Failure(e)
    // }
    // suspend fun signIn(type: SignInType, code: String, purpose: String, portalAccessToken: String) = try {
    //     Success(ApiResponseUtils.retryWithDelay(maxRetry = 3) { authApi.signIn(type, code, purpose, portalAccessToken) }.token)
    // } catch (e: Exception) {
    //     authApi.ensureActive()
    //     AdLogger.logError("User signIn", e)
    //     Failure(e)
    // }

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
