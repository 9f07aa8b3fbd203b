package unnamed

// What a camera deep link asks for (CameraSettingsLoader.toDeepLink).

/** A filter of a category; [palette] for the shootingpalette host. */
data class FilterDeepLink(val filterId: Long, val categoryId: Long, val palette: Boolean)

data class PresetDeepLink(val presetId: Long, val categoryId: Long)

data class UserConfigDeepLink(val id: Long)

data object ColorTransferDeepLink

data object ManualWhiteBalanceDeepLink

/** A white balance of the backend's list, by its whiteBalanceId. */
data class WhiteBalanceDeepLink(val profileId: Long)
