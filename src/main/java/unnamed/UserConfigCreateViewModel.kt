package unnamed

import android.net.Uri
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellarel.lumefilm.R
import com.mellarel.lumefilm.feature.image.data.userconfig.PresetAdjustments
import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigDetail
import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigDetailData
import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository
import com.mellarel.lumefilm.feature.image.data.userconfig.textItems
import com.mellarel.lumefilm.feature.image.data.userconfig.toEditState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The editor's custom presets ("user configs"): the top bar's preset button saves the current
 * edits under a name ([create]); a `picedit?userConfigId=` link applies a saved one ([apply]), a
 * `presetsId=` link a catalogue one.
 * [naming] shows the name dialog, [message] the last message (a string resource, 0 for none).
 */
class UserConfigCreateViewModel(val repository: UserConfigRepository) : ViewModel() {
    val naming = MutableStateFlow(false)
    val message = MutableStateFlow(0)
    private var linkApplied = false

    /** The preset button: with no edit there is nothing to save (UserConfigWithoutOp). */
    fun requestCreate(editor: ImageEditViewModel) {
        if (editor.uiState.value.appliedEdits.isEmpty()) {
            message.value = R.string.user_config_create_without_op
        } else {
            naming.value = true
        }
    }

    /**
     * Saves the editor's filter, its intensity, the adjustments, the HSL, a reference image's colours and the texts as a preset named [name]
     * (trimmed), with the shown picture as its preview. An empty name is refused
     * (UserConfigNameRequired) and the dialog stays.
     */
    fun create(name: String, editor: ImageEditViewModel) {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) {
            message.value = R.string.user_config_create_name_required
            return
        }
        val state = ImageEditViewModel.snapshotEditState(editor.uiState.value)
        val filter = state.filter
        val hsl = state.hsl as FilterState2?
        val detail = UserConfigDetailData(
            filterSource = null,
            filterId = filter?.id,
            filterName = filter?.name,
            filterCategoryId = filter?.groupId,
            filterDownloadUrl = null,
            filterIntensityMultiplier = state.filterIntensity,
            adjustments = PresetAdjustments.toAdjustment(state.adjustments, 1f),
            // As UserConfigLoader reads it back: 27 range values, 40 point values, the skin's temperature.
            hsl = hsl?.let { it.rangeValues + it.pointValues + it.masterValue } ?: emptyList(),
            hslColors = hsl?.pointColors ?: emptyList(),
            // As UserConfigDetailData.toRctSettings reads it back.
            rct = state.referenceColor?.let { it.palette + listOf(it.colorWeight, it.lightWeight, it.colorLevel, it.lightLevel) } ?: emptyList(),
            paletteSaturation = 0f,
            paletteBrightness = 0f,
            // Each text by its place in the list, with its style's and font's catalogue ids (the
            // style by its pack's URL, from which it comes back with its font).
            textStickers = state.textItems.mapIndexed { index, item ->
                val text = item as ImageTextStickerEntity
                UserConfigDetailData.TextSticker(
                    index.toLong(), text.text, text.color, text.alpha, text.alignment, text.rotation, text.scale, text.width,
                    text.aspectRatio, text.centerX, text.centerY, text.style?.id, text.style?.name, text.font?.id, null,
                )
            },
        )
        val preview = (editor.renderedBitmap ?: editor.originalBitmap)?.asAndroidBitmap()
        naming.value = false
        viewModelScope.launch {
            try {
                repository.saveUserConfig(trimmed, detail, preview)
                message.value = R.string.user_config_create_created
            } catch (e: Exception) {
                AdLogger.logError("UserConfig save", e)
            }
        }
    }

    /**
     * Applies the preset a `picedit?userConfigId=` link names, once the picture has loaded: its
     * filter with its intensity, its adjustments and its texts become the edits, as one history step. A
     * `presetsId=` link (the preset detail's Use) opens the preset tool and applies that catalogue
     * preset as a tap in its panel does. A link without either id, or a preset that can't be read,
     * leaves the editor as it is. A link is applied once per editor, not each time it comes back.
     */
    suspend fun apply(deepLink: String?, editor: ImageEditViewModel) {
        if (linkApplied) return
        val presetId = deepLink?.let { Uri.parse(it).getQueryParameter("presetsId")?.toLongOrNull() }
        if (presetId != null) {
            editor.uiState.first { it.bitmap != null }
            linkApplied = true
            editor.selectTool(EditorTool.Preset, null)
            editor.applyPreset(OfficialPresetId(presetId))
            return
        }
        val id = deepLink?.let { Uri.parse(it).getQueryParameter("userConfigId")?.toLongOrNull() } ?: return
        val detail = (repository.loadUserConfig(id) as? Success)?.value as? UserConfigDetail ?: return
        editor.uiState.first { it.bitmap != null }
        linkApplied = true
        val texts = coroutineScope { detail.textItems(editor.presetRepository, this) }
        editor.restoreEditState(detail.toEditState(ImageEditViewModel.snapshotEditState(editor.uiState.value), texts))
        editor.addState()
    }
}
