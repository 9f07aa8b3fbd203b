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
        val loadFaceBeauty = viewModel.createFaceReshapeFilter()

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

// pending: camera |         // 面板尚未创建时初始化
// pending: camera |         if (viewModel.uiState.value.panel == null) {
// pending: camera |             // The panel is built from this source only when none exists yet, so a second load()
// pending: camera |             // keeps the current panel.
// pending: camera |             val panelSource = viewModel.panelLoader.load(viewModel.viewModelScope)
// pending: camera |             viewModel.uiState.update { oldUiState ->
// pending: camera |                 oldUiState.copy(
// pending: camera |                     panel = PanelState(
// pending: camera |                         LazyListState(),
// pending: camera |                         PanelPage.Default,
// pending: camera |                         panelSource.items,
// pending: camera |                         null,
// pending: camera |                         null,
// pending: camera |                         LazyListState(),
// pending: camera |                         null,
// pending: camera |                         {},
// pending: camera |                         null,
// pending: camera |                         null,
// pending: camera |                         null,
// pending: camera |                         null,
// pending: camera |                     ),
// pending: camera |                 )
// pending: camera |             }
// pending: camera |             // This is launched rather than awaited, so load() returns without waiting for
// pending: camera |             // observePanel.
// pending: camera |             viewModel.viewModelScope.launch {
// pending: camera |                 viewModel.observePanel(panelSource)
// pending: camera |             }
// pending: camera |         }

// pending: camera |         // The link is handled only once per saved state. Once the key holds any value, later links
// pending: camera |         // are ignored, even a different one.
// pending: camera |         if (deepLink != null && savedState.get<String>("camera_used_deep_link") == null) {
// pending: camera |             if (!deepLink.isBlank()) {
// pending: camera |                 Uri.parse(deepLink).let { uri ->
// pending: camera |                     uri.toDeepLink()?.let { link ->
// pending: camera |                         handleDeepLink(link)
// pending: camera |                     }
// pending: camera |                 }
// pending: camera |             }
// pending: camera |             // The link is stored even when it is blank or matches no type, so it is never parsed
// pending: camera |             // again.
// pending: camera |             savedState["camera_used_deep_link"] = deepLink
// pending: camera |         }
    }

// pending: camera |     /**
// pending: camera |      * Checks run in a fixed order: filter, preset, user config, then host checks. Both ids in a
// pending: camera |      * pair must parse as Long. A filterId without a valid filterCategoryId falls through to the
// pending: camera |      * later checks.
// pending: camera |      */
// pending: camera |     private fun Uri.toDeepLink(): Any? {
// pending: camera |         getQueryParameter("filterId")?.toLongOrNull()?.let { filterId ->
// pending: camera |             getQueryParameter("filterCategoryId")?.toLongOrNull()?.let { categoryId ->
// pending: camera |                 return FilterDeepLink(
// pending: camera |                     filterId,
// pending: camera |                     categoryId,
// pending: camera |                     host == "shootingpalette",
// pending: camera |                 )
// pending: camera |             }
// pending: camera |         }
// pending: camera |         getQueryParameter("presetsId")?.toLongOrNull()?.let { id ->
// pending: camera |             getQueryParameter("presetsCategoryId")?.toLongOrNull()?.let { categoryId ->
// pending: camera |                 return PresetDeepLink(id, categoryId)
// pending: camera |             }
// pending: camera |         }
// pending: camera |         getQueryParameter("userConfigId")?.toLongOrNull()?.let { userConfigId ->
// pending: camera |             return UserConfigDeepLink(userConfigId)
// pending: camera |         }
// pending: camera |         if (host == "piceditWithColorTransfer") {
// pending: camera |             return ColorTransferDeepLink
// pending: camera |         }
// pending: camera |         if (host == "shootingWithManualWhiteBalance") {
// pending: camera |             return ManualWhiteBalanceDeepLink
// pending: camera |         }
// pending: camera |         // The id is read from after the last '=' in the whole URI, so whiteBalanceId must be the
// pending: camera |         // final parameter. For example, "?whiteBalanceId=12" gives 12, but
// pending: camera |         // "?whiteBalanceId=12&x=ab" gives "ab", which falls back to manual.
// pending: camera |         if (host?.startsWith("shootingWithWhiteBalance") == true &&
// pending: camera |             toString().contains("whiteBalanceId=")
// pending: camera |         ) {
// pending: camera |             return toString().substringAfterLast('=').toLongOrNull()
// pending: camera |                 ?.let(::WhiteBalanceDeepLink)
// pending: camera |                 ?: ManualWhiteBalanceDeepLink
// pending: camera |         }
// pending: camera | 
// pending: camera |         return null
// pending: camera |     }
// pending: camera | 
// pending: camera |     private fun handleDeepLink(link: Any) {
// pending: camera |         when (link) {
// pending: camera |             is FilterDeepLink -> {
// pending: camera |                 viewModel.setMode(CameraTab.Filter)
// pending: camera |                 // For links from the shootingpalette host, Palette replaces Filter as the final
// pending: camera |                 // tab.
// pending: camera |                 if (link.palette) {
// pending: camera |                     viewModel.setMode(CameraTab.Palette)
// pending: camera |                 }
// pending: camera |                 viewModel.switchSource(ImageSourceItem(link.categoryId))
// pending: camera |                 viewModel.applyPreset(
// pending: camera |                     FilterApply(
// pending: camera |                         link.filterId,
// pending: camera |                         link.categoryId,
// pending: camera |                     ),
// pending: camera |                 )
// pending: camera |             }
// pending: camera | 
// pending: camera |             is PresetDeepLink -> {
// pending: camera |                 viewModel.setMode(CameraTab.Filter)
// pending: camera |                 viewModel.switchSource(PresetSourceItem)
// pending: camera |                 viewModel.applyPreset(
// pending: camera |                     PresetApply(
// pending: camera |                         presetId = link.presetId,
// pending: camera |                         categoryId = link.categoryId,
// pending: camera |                     ),
// pending: camera |                 )
// pending: camera |             }
// pending: camera | 
// pending: camera |             is UserConfigDeepLink -> {
// pending: camera |                 viewModel.setMode(CameraTab.Filter)
// pending: camera |                 viewModel.switchSource(PresetSourceItem)
// pending: camera |                 viewModel.applyPreset(
// pending: camera |                     UserConfigApply(
// pending: camera |                         id = link.id,
// pending: camera |                     ),
// pending: camera |                 )
// pending: camera |             }
// pending: camera | 
// pending: camera |             is ColorTransferDeepLink -> {
// pending: camera |                 viewModel.setMode(CameraTab.Filter)
// pending: camera |                 viewModel.switchSource(ColorTransferSourceItem)
// pending: camera |             }
// pending: camera | 
// pending: camera |             is ManualWhiteBalanceDeepLink -> {
// pending: camera |                 viewModel.handleEvent(OpenWhiteBalance)
// pending: camera |             }
// pending: camera | 
// pending: camera |             is WhiteBalanceDeepLink -> {
// pending: camera |                 // The profile id is stored before OpenWhiteBalance is dispatched.
// pending: camera |                 viewModel.whiteBalance.pendingProfileId = link.profileId
// pending: camera |                 viewModel.handleEvent(OpenWhiteBalance)
// pending: camera |             }
// pending: camera |         }
// pending: camera |     }
}
