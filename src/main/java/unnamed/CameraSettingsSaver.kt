package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Each variant handles one camera setting. Values read from uiState are saved as they stand at
 * call time.
 */
class CameraSettingsSaver(
    private val viewModel: CameraViewModel2,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
// pending: camera (kind 0 is the first commit's CoroutineTask kind 0 of handleModeChange: the palette menu opened with no filter loaded applies a first filter, loaded by RepositoryTask kind 4 and handed back as PhotoResult, both in no file; handleModeChange waits for the filter list's first item instead) |             0 -> saveCapturedFile()
// pending: camera (kind 1, launched by the first commit's start (CoroutineTaskWorker kind 1), follows the "acx" preference, which nothing writes, with CameraSettingAction kind 3, which is in no file and no line tells what it does) |             1 -> syncFlowPreference()
// pending: camera (kind 2 is the colour transfer category's loader (CoroutineTask kind 2 of selectPresetSource's LocalPresetSource, which nothing selects): UserConfigAction kind 3 is in no file, UserConfigRepository.observeRctConfig waits, and the UserRctConfig rows it lists are written by no code) |             2 -> saveUserConfigFlow()
            3 -> saveLivePhoto()
            4 -> saveFacingFront()
            else -> saveReferenceLines()
        }
    }

// pending: camera |     private suspend fun saveCapturedFile() {
// pending: camera |         val repository = viewModel.repository
// pending: camera |         val photo = withContext(repository.dispatcher, RepositoryTask(repository, null, 4))
// pending: camera |         // When the repository returns no photo, nothing is handled.
// pending: camera |         if (photo != null) {
// pending: camera |             viewModel.handle(PhotoResult(photo))
// pending: camera |         }
// pending: camera |     }
// pending: camera | 
// pending: camera |     private suspend fun syncFlowPreference() {
// pending: camera |         val key: PreferenceKeyFlow = viewModel.SettingsStore2.booleanPreference("acx")
// pending: camera |         val mapped = PreferenceMappingFlow(key, 3)
// pending: camera |         // collectLatest cancels the running action whenever a new preference value arrives, so
// pending: camera |         // only the latest value's action completes.
// pending: camera |         mapped.collectLatest(CameraSettingAction(viewModel, null, 3))
// pending: camera |     }
// pending: camera | 
// pending: camera |     private suspend fun saveUserConfigFlow() {
// pending: camera |         val flow = (viewModel.application as UserConfigRepository).observeRctConfig()
// pending: camera |         // The same cancel-on-new-value rule applies to config updates.
// pending: camera |         flow.collectLatest(UserConfigAction(viewModel, null, 3))
// pending: camera |     }

    private suspend fun saveLivePhoto() {
        // Only LivePhoto is saved as true. Every other media type is saved as false.
        val value = viewModel.internalUiState.value.mediaType == MediaType3.LivePhoto
        viewModel.SettingsStore2.setBoolean("camera_live_photo", value)
    }

    private suspend fun saveFacingFront() {
        val value = viewModel.internalUiState.value.isFrontCamera
        viewModel.SettingsStore2.setBoolean("camera_facing_front", value)
    }

    private suspend fun saveReferenceLines() {
        val value = viewModel.internalUiState.value.isGuidesOn
        viewModel.SettingsStore2.setBoolean("camera_reference_lines", value)
    }
}
