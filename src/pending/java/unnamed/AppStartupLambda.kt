package unnamed

import androidx.room.withTransaction

internal suspend fun AppDataManager.resetLocalData() {
    // Every stored preference is cleared, not just selected keys.
    preferenceStore.edit { it.clear() }
    // The job runs inside one database transaction, so its writes commit together or not at all.
    playgroundDatabase.withTransaction { WhiteBalanceSyncJob(this@resetLocalData).invoke() }
}

internal suspend fun AppDataManager.resetUserState() {
    userRepository.get().invoke()
    imageResourceRepository.get().invoke()
    syncWhiteBalanceInfosUseCase.get().invoke()
}

internal suspend fun AppDataManager.resetProState() {
    imageResourceRepository.get().get()
    homeEntryPresetUpdaterUseCase.get().invoke()
    servicePresetUseCase.get().invoke()
    playgroundBannerRepository.get().invoke()
}
