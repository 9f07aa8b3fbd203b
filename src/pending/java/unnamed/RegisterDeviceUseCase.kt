package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class RegisterDeviceUseCase(
    dispatcher: CoroutineDispatcher,
    val preferences: SettingsStore2,
    val deviceService: AccountViewModelContract,
    val tokenRepository: AuthRepository,
    val deviceRepository: AppComponents
): BaseUseCase<Unit>(dispatcher) {
    suspend fun registerDevice(): ActionResult {
        // Local state changes only on success; on failure the stored token, user and device id
        // stay untouched and the failure is returned as is.
        return when (val result = ContextExecutor.execute(tokenRepository.dispatcher, AuthAction(tokenRepository, null, 0))) {
            is ImageLoadSuccess -> {
                // clear pref cache
                (preferences as DataStoreSettings).set("token", null)
                (deviceService as AccountViewModel).saveUser(null)
                // store a freshly generated device id
                val newKey = currentSessionKey()
                (preferences as DataStoreSettings).set("device_id", newKey)
                // Runs after the new device id is stored; its outcome does not change the returned
                // result.
                ContextExecutor.execute(deviceRepository.dispatcher, AppStartupLambda(deviceRepository, null, 1))
                result
            }
            is ImageLoadFailure -> result
        }
    }

    override suspend fun invoke(params: Unit): ActionResult {
        return registerDevice()
    }
}
