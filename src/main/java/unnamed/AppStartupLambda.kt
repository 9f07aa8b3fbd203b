package unnamed

import androidx.room.withTransaction

internal suspend fun AppDataManager.resetLocalData() {
    // Every stored preference is cleared, not just selected keys.
    preferenceStore.edit { it.clear() }
// pending: data (WhiteBalanceSyncJob's table clean-up, clearTables, and the LocalDataCleaner it reads are declared by no file or wait, see WhiteBalanceSyncJob.kt; nothing calls resetLocalData) |     // The job runs inside one database transaction, so its writes commit together or not at all.
// pending: data |     playgroundDatabase.withTransaction { WhiteBalanceSyncJob(this@resetLocalData).invoke() }
}

internal suspend fun AppDataManager.resetUserState() {
// pending: data (the user repository's step is named by an obfuscated member no class of the build has, and ImageResourceRepository.refreshPresets' steps are declared by no file; nothing calls resetUserState) |     userRepository.get().invoke()
// pending: data |     imageResourceRepository.get().invoke()
// pending: data |     syncWhiteBalanceInfosUseCase.get().invoke()
}

internal suspend fun AppDataManager.resetProState() {
    // The catalogues' stored rows, favourites and has-more flags go (refreshAll's steps).
    imageResourceRepository.get().refreshAll()
    // The home cards are fetched anew, each replacing its stored row with the backend's.
    homeEntryPresetUpdaterUseCase.get().refresh()
// pending: data (no class of the build is the service preset use case, and no caller tells what it fetches) |     servicePresetUseCase.get().invoke()
// pending: data (the playground's Pro-dependent rows, the PlaygroundFrame table, wait with its pagers: the build reads the frames from the backend each time, and refreshBanners keeps the file it downloaded) |     playgroundBannerRepository.get().invoke()
}
