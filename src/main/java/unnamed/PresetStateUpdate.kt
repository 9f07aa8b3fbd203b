package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// Puts each loaded preset into the preset detail's state.
class PresetStateUpdate(private val state: MutableStateFlow<HomePresetState>) :
    suspend (HomePresetEntity?) -> Unit {
    override suspend fun invoke(preset: HomePresetEntity?) {
        state.value = HomePresetState(preset)
    }
}
