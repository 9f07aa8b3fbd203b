package unnamed

import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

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
            0 -> saveCapturedFile()
            1 -> syncFlowPreference()
            2 -> saveUserConfigFlow()
            3 -> saveLivePhoto()
            4 -> saveFacingFront()
            else -> saveReferenceLines()
        }
    }

    private suspend fun saveCapturedFile() {
        val repository = viewModel.repository
        val photo = withContext(repository.dispatcher, RepositoryTask(repository, null, 4))
        // When the repository returns no photo, nothing is handled.
        if (photo != null) {
            viewModel.handle(PhotoResult(photo))
        }
    }

    private suspend fun syncFlowPreference() {
        val key: PreferenceKeyFlow = (viewModel.settingsStore as PreferenceStore).booleanPreference("acx")
        val mapped = PreferenceMappingFlow(key, 3)
        // collectLatest cancels the running action whenever a new preference value arrives, so
        // only the latest value's action completes.
        mapped.collectLatest(CameraSettingAction(viewModel, null, 3))
    }

    private suspend fun saveUserConfigFlow() {
        val flow = (viewModel.application as UserConfigRepository).observeRctConfig()
        // The same cancel-on-new-value rule applies to config updates.
        flow.collectLatest(UserConfigAction(viewModel, null, 3))
    }

    private suspend fun saveLivePhoto() {
        // Only LivePhoto is saved as true. Every other media type is saved as false.
        val value = viewModel.uiState.value.mediaType == MediaType2.LivePhoto
        (viewModel.settingsStore as PreferenceStore).setBoolean("camera_live_photo", value)
    }

    private suspend fun saveFacingFront() {
        val value = viewModel.uiState.value.facingFront
        (viewModel.settingsStore as PreferenceStore).setBoolean("camera_facing_front", value)
    }

    private suspend fun saveReferenceLines() {
        val value = viewModel.uiState.value.referenceLines
        (viewModel.settingsStore as PreferenceStore).setBoolean("camera_reference_lines", value)
    }
}
