package unnamed

// The preset detail's state: the preset, null until it is loaded.
data class HomePresetState(val preset: HomePresetEntity?)
