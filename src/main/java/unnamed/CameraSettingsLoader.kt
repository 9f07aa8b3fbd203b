/*
 * Restores saved camera settings into the view model's UI state, creates the filter panel if there
 * is none, and handles a deep link at most once per saved state. load() reads three boolean
 * preferences and the face filter pair, and folds them into internalUiState in one update. It then
 * builds the panel state and launches observePanel in viewModelScope. toDeepLink turns the link
 * string into one of several link types, and handleDeepLink maps each type to view model calls:
 * page changes, preset source selection, applied selections or white-balance events.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CameraSettingsLoader(
    private val viewModel: CameraViewModel2,
    private val deepLink: String?,
) {
    suspend fun load() {
        val savedState = viewModel.savedStateHandle

        // 从设置读取拍摄设置
        val getFacingFront = viewModel.SettingsStore2.booleanPreference("camera_facing_front").first() == true
        val getLivePhoto = viewModel.SettingsStore2.booleanPreference("camera_live_photo").first() as Boolean? ?: false
        val getReferenceLines = viewModel.SettingsStore2.booleanPreference("camera_reference_lines").first() as Boolean? ?: false
        // The returned pair supplies skin smoothing as first and face reshape as second; both go
        // into the effects below.
        val loadFaceBeauty = viewModel.createFaceReshapeFilter()

        // One update sets all four fields together. If the live photo preference is on, the media
        // type becomes LivePhoto; otherwise the previous media type is kept.
        viewModel.internalUiState.update { oldUiState ->
            val cameraMode = if (getLivePhoto) {
                MediaType3.LivePhoto
            } else {
                oldUiState.mediaType
            }

            oldUiState.copy(
                // 如果实况照片为拍摄模式，则强制使用，否则使用原来的状态
                mediaType = cameraMode,
                isFrontCamera = getFacingFront,
                isGuidesOn = getReferenceLines,
                effects = oldUiState.effects.copy(
                    skinSmoothing = loadFaceBeauty.first,
                    faceReshape = loadFaceBeauty.second,
                ),
            )
        }

        // 面板尚未创建时初始化
        if (viewModel.internalUiState.value.imageFilter == null) {
            // Runs only while the state holds no imageFilter. The source is tied to
            // viewModelScope, so its lifetime follows the view model, not this call.
            val panelSource = viewModel.imageResourceRepository.filterCategorySource(viewModel.viewModelScope)
            // The panel starts with fresh list states, an empty menu list and the source's items;
            // every other slot is null or a no-op.
            viewModel.internalUiState.update { oldUiState ->
                oldUiState.copy(
                    // The categories come from observePanel, which selects the first one.
                    filterPanel = ImageFilterState2(
                        LazyListState(),
                        emptyList<FilterMenuState>(),
                        panelSource.items,
                        null,
                        null,
                        LazyListState(),
                        null,
                        {},
                        null,
                        null,
                        null,
                        null,
                    ),
                )
            }
            // Launched rather than awaited, so load() returns without waiting for observePanel,
            // which keeps running in viewModelScope.
            viewModel.viewModelScope.launch {
                viewModel.observePanel(panelSource)
            }
        }

        // The saved-state marker makes the link one-shot: after the first handling, a recreated
        // loader that gets the same saved state skips it.
        if (deepLink != null && savedState.get<String>("camera_used_deep_link") == null) {
            if (!deepLink.isBlank()) {
                // A link that parses to no known type is dropped without any view model call.
                Uri.parse(deepLink).let { uri ->
                    uri.toDeepLink()?.let { link ->
                        handleDeepLink(link)
                    }
                }
            }
            // The marker is stored even for a blank or unrecognised link, so it is consumed either
            // way.
            savedState["camera_used_deep_link"] = deepLink
        }
    }

    private fun Uri.toDeepLink(): Any? {
        getQueryParameter("filterId")?.toLongOrNull()?.let { filterId ->
            getQueryParameter("filterCategoryId")?.toLongOrNull()?.let { categoryId ->
                return FilterDeepLink(
                    filterId,
                    categoryId,
                    host == "shootingpalette",
                )
            }
        }
        getQueryParameter("presetsId")?.toLongOrNull()?.let { id ->
            getQueryParameter("presetsCategoryId")?.toLongOrNull()?.let { categoryId ->
                return PresetDeepLink(id, categoryId)
            }
        }
        getQueryParameter("userConfigId")?.toLongOrNull()?.let { userConfigId ->
            return UserConfigDeepLink(userConfigId)
        }
        // Host checks here and below need an exact match, unlike the prefix test for the
        // white-balance host.
        if (host == "piceditWithColorTransfer") {
            return ColorTransferDeepLink
        }
        if (host == "shootingWithManualWhiteBalance") {
            return ManualWhiteBalanceDeepLink
        }
        // The id is read from the text after the last '=' in the whole URI string, so
        // "...?whiteBalanceId=42" gives 42. A non-numeric tail falls back to the manual
        // white-balance link.
        if (host?.startsWith("shootingWithWhiteBalance") == true &&
            toString().contains("whiteBalanceId=")
        ) {
            return toString().substringAfterLast('=').toLongOrNull()
                ?.let(::WhiteBalanceDeepLink)
                ?: ManualWhiteBalanceDeepLink
        }

        return null
    }

    /**
     * Used as a statement, so a link type with no branch here causes no calls.
     */
    private fun handleDeepLink(link: Any) {
        when (link) {
            is FilterDeepLink -> {
                // The Filter page is set first, and the palette page is switched to only
                // afterwards when the link asks for it.
                viewModel.handleModeChange(EditorPage.Filter)
                if (link.palette) {
                    viewModel.handleModeChange(EditorPage.Palette)
                }
                // The category's preset source is selected before the selection is applied, so the
                // filter is applied within that group.
                viewModel.selectPresetSource(GroupPresetSource(link.categoryId))
                viewModel.applyProcessedImage(
                    Selection2(
                        link.filterId,
                        link.categoryId,
                    ),
                )
            }

            is PresetDeepLink -> {
                viewModel.handleModeChange(EditorPage.Filter)
                // Preset and user config links use the all-presets source instead of a single
                // category group.
                viewModel.selectPresetSource(AllPresetSource)
                viewModel.applyProcessedImage(
                    PresetApply(
                        presetId = link.presetId,
                        categoryId = link.categoryId,
                    ),
                )
            }
// pending: camera | 
            is UserConfigDeepLink -> {
                viewModel.handleModeChange(EditorPage.Filter)
                viewModel.selectPresetSource(AllPresetSource)
                viewModel.applyProcessedImage(
                    SelectionId(
                        link.id,
                    ),
                )
            }
// pending: camera | 
// pending: camera (no link with this host reaches the camera: MainActivityUi.handleDeepLink opens the camera only for hosts containing "shooting" and sends piceditWithColorTransfer to the picker and the editor; CameraTab, switchSource and ColorTransferSourceItem are in no file) |             is ColorTransferDeepLink -> {
// pending: camera |                 viewModel.setMode(CameraTab.Filter)
// pending: camera |                 viewModel.switchSource(ColorTransferSourceItem)
// pending: camera |             }
// pending: camera | 
            is ManualWhiteBalanceDeepLink -> {
                viewModel.handleSystemEvent(HomeMenuEvent.WhiteBalance)
            }

            is WhiteBalanceDeepLink -> {
                // The profile id is stored before the event is raised, so it is already in place
                // when the white-balance event is handled.
                viewModel.pendingProfileId = link.profileId
                viewModel.handleSystemEvent(HomeMenuEvent.WhiteBalance)
            }
        }
    }
}
