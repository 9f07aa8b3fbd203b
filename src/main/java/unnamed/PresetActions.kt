package unnamed

/** A preset category of the editor's preset panel: the favourites, the user's own presets, or a catalogue one. */
sealed interface PresetCategory

data object FavoritesPresetCategory : PresetCategory

data object LocalPresetCategory : PresetCategory

data class RemotePresetCategory(val id: Long, val name: String) : PresetCategory

/** The preset chosen in the panel: a catalogue preset by its presetsId, or a custom one. */
sealed interface PresetId

data class OfficialPresetId(val id: Long) : PresetId

data class CustomPresetId(val id: Long) : PresetId

/** An item of the preset list. */
sealed interface PresetItem {
    val id: PresetId

    fun accessState(): FilterIcon
}

/** A catalogue preset (ImagePresetData.toModel). */
data class PresetEntityItem(val entity: FilterDetail) : PresetItem {
    override val id: PresetId get() = OfficialPresetId(entity.presetId)

    override fun accessState(): FilterIcon = entity.icon
}

/** One of the user's saved custom presets (a user config), as the custom presets' category lists it. */
data class CustomPresetItem(val config: ListItemData) : PresetItem {
    override val id: PresetId get() = CustomPresetId(config.id)

    override fun accessState(): FilterIcon = EditMenuType
}

/** A catalogue preset as the panel shows it: its id, name, pictures and how it is unlocked. */
data class FilterDetail(
    val presetId: Long,
    val downloadTime: Long,
    val name: String,
    val preview: String,
    val url: String,
    val downloaded: Boolean,
    val icon: FilterIcon,
)

/** What the preset panel asks of the view model. */
sealed interface PresetAction

data object ResetPreset : PresetAction

data class SelectPresetCategory(val category: PresetCategory) : PresetAction

data object CollapsePresetCategory : PresetAction

data class ClickPreset(val item: PresetItem) : PresetAction

data object ClearLoadingPreset : PresetAction

/** A long press on a preset: a catalogue preset's favourite is turned on or off (PresetItemTask 0). */
data class LongClickPreset(val item: PresetItem) : PresetAction

/** A custom preset was long-pressed: custom presets can't be favourites, the screen says so. */
data object CustomPresetLongClickEvent

/** A locked catalogue preset to unlock. */
data class LockedPresetTarget(val entity: FilterDetail)
