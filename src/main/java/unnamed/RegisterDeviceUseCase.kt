package unnamed

import kotlinx.coroutines.coroutineScope

/** Deletes the account (AuthAction kind 0 = "User delete") and clears the local sign-in. */
class RegisterDeviceUseCase(
    val preferences: AccountRepository,
    val deviceService: AccountViewModelContract,
    val tokenRepository: AuthRepository,
) {
    suspend fun registerDevice(): Result<Any> {
        // Local state changes only on success; on failure the stored token, user and device id
        // stay untouched and the failure is returned as is.
        val result = coroutineScope { AuthAction(0, this, tokenRepository).run() }
        if (result.isSuccess) {
            // clear pref cache
            preferences.saveToken(null)
            deviceService.saveUser(null)
            // pending: start (currentSessionKey, DataStoreSettings, AppStartupLambda: no file declares them; nothing reads device_id) | val newKey = currentSessionKey()
            // pending: start (currentSessionKey, DataStoreSettings, AppStartupLambda: no file declares them; nothing reads device_id) | (preferences as DataStoreSettings).set("device_id", newKey)
            // pending: start (currentSessionKey, DataStoreSettings, AppStartupLambda: no file declares them; nothing reads device_id) | ContextExecutor.execute(deviceRepository.dispatcher, AppStartupLambda(deviceRepository, null, 1))
        }
        return result
    }

    suspend fun invoke(params: Unit): Result<Any> {
        return registerDevice()
    }
}
