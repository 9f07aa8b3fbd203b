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
    // pending: settings (sign-in SDK: the one-tap session manager; no file declares SessionManager) | val sessionLazy = lazy { SessionManager(appContext) }
    // pending: settings (sign-in SDK: the one-tap session manager; no file declares SessionManager) | fun getSessionManager(): SessionManager = sessionLazy.value

    suspend fun phoneAuth(phone: String, code: String): Result<String> = try {
        // Only the token of the response is kept; any exception is logged and returned as a
        // failure instead of thrown.
        Result.success(JSONObject(authApi.phoneAuth(phone, code).string()).getString("token"))
    } catch (e: Exception) {
        currentCoroutineContext().ensureActive()
        Log.e("User phoneAuth", e.toString(), e)
        Result.failure(e)
    }

    // pending: settings (sign-in SDK: one-tap and social sign-in; the backend's oneTapAuth/signIn and SignInType are declared nowhere) | suspend fun oneTapAuth(idToken: String) = try {
    // pending: settings (sign-in SDK: one-tap and social sign-in; the backend's oneTapAuth/signIn and SignInType are declared nowhere) |     Success(ApiResponseUtils.retryWithDelay(maxRetry = 3) { authApi.oneTapAuth(idToken) }.token)
    // pending: settings (sign-in SDK: one-tap and social sign-in; the backend's oneTapAuth/signIn and SignInType are declared nowhere) | } catch (e: Exception) {
    // pending: settings (sign-in SDK: one-tap and social sign-in; the backend's oneTapAuth/signIn and SignInType are declared nowhere) |     authApi.ensureActive()
    // pending: settings (sign-in SDK: one-tap and social sign-in; the backend's oneTapAuth/signIn and SignInType are declared nowhere) |     AdLogger.logError("User oneTapAuth", e)
    // pending: settings (sign-in SDK: one-tap and social sign-in; the backend's oneTapAuth/signIn and SignInType are declared nowhere) |     Failure(e)
    // pending: settings (sign-in SDK: one-tap and social sign-in; the backend's oneTapAuth/signIn and SignInType are declared nowhere) | }
    // pending: settings (sign-in SDK: one-tap and social sign-in; the backend's oneTapAuth/signIn and SignInType are declared nowhere) | suspend fun signIn(type: SignInType, code: String, purpose: String, portalAccessToken: String) = try {
    // pending: settings (sign-in SDK: one-tap and social sign-in; the backend's oneTapAuth/signIn and SignInType are declared nowhere) |     Success(ApiResponseUtils.retryWithDelay(maxRetry = 3) { authApi.signIn(type, code, purpose, portalAccessToken) }.token)
    // pending: settings (sign-in SDK: one-tap and social sign-in; the backend's oneTapAuth/signIn and SignInType are declared nowhere) | } catch (e: Exception) {
    // pending: settings (sign-in SDK: one-tap and social sign-in; the backend's oneTapAuth/signIn and SignInType are declared nowhere) |     authApi.ensureActive()
    // pending: settings (sign-in SDK: one-tap and social sign-in; the backend's oneTapAuth/signIn and SignInType are declared nowhere) |     AdLogger.logError("User signIn", e)
    // pending: settings (sign-in SDK: one-tap and social sign-in; the backend's oneTapAuth/signIn and SignInType are declared nowhere) |     Failure(e)
    // pending: settings (sign-in SDK: one-tap and social sign-in; the backend's oneTapAuth/signIn and SignInType are declared nowhere) | }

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
