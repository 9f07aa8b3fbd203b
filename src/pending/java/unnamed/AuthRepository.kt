package unnamed

import android.app.Application

class AuthRepository(
    val authApi: DefaultAuthApi,
    val appContext: Application,
    val dispatcher: IoDispatcher,
    val userStore: UserStore,
    val phoneErrorHandler: AuthErrorHandler,
    val authErrorHandler: AuthErrorHandler
) {
    /**
     * Created on the first getSessionManager call and reused; lazy's default synchronized mode
     * gives concurrent callers one instance.
     */
    val sessionLazy = lazy { SessionManager(appContext) }

    fun getSessionManager(): SessionManager = sessionLazy.value

    suspend fun phoneAuth(phone: String, code: String) = try {
        // Only the token of the response is kept; any exception left after the retries is logged
        // and returned as Failure instead of thrown.
        Success(
            ApiResponseUtils.retryWithDelay(maxRetry = 3) {
                authApi.phoneAuth(phone, code)
            }.token
        )
    } catch (e: Exception) {
        authApi.ensureActive()
        AdLogger.logError("User phoneAuth", e)
        Failure(e)
    }

    suspend fun oneTapAuth(idToken: String) = try {
        Success(
            ApiResponseUtils.retryWithDelay(maxRetry = 3) {
                authApi.oneTapAuth(idToken)
            }.token
        )
    } catch (e: Exception) {
        authApi.ensureActive()
        AdLogger.logError("User oneTapAuth", e)
        Failure(e)
    }

    suspend fun signIn(type: SignInType, code: String, purpose: String, portalAccessToken: String) = try {
        Success(
            ApiResponseUtils.retryWithDelay(maxRetry = 3) {
                authApi.signIn(type, code, purpose, portalAccessToken)
            }.token
        )
    } catch (e: Exception) {
        authApi.ensureActive()
        AdLogger.logError("User signIn", e)
        Failure(e)
    }

    suspend fun verifyPhone(phone: String) = try {
        ApiResponseUtils.retryWithDelay(maxRetry = 3) {
            authApi.verifyPhone(phone)
        }
        // The response is discarded; Success here only means no exception was thrown.
        Success(Unit)
    } catch (e: Exception) {
        authApi.ensureActive()
        AdLogger.logError("User phone", e)
        Failure(e)
    }
}
