package unnamed

import com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceData

/** An item of the camera's white-balance list. */
sealed interface ListItemHolder

/**
 * The manual white balance, first in the list: the camera keeps the temperature set on its wheel
 * (EffectsState.temperature).
 */
data object CustomWhiteBalance : ListItemHolder

/** A white balance of the backend's list, as stored in the CameraWhiteBalance table. */
data class PresetWhiteBalance(val preset: CameraWhiteBalanceData) : ListItemHolder

/**
 * How the white balance is unlocked, by the rule of the catalogue's items: isUnlock 1 is free to
 * use, productType 2 needs an ad, any other type Pro.
 */
val PresetWhiteBalance.kind: FilterIcon
    get() = if (preset.isUnlock == 1) EditMenuType else if (preset.productType == 2) ItemKindToggle else ItemKindAction

/** The screen's unlock request (SignalInputEvent) for a locked white balance [entry]. */
data class SignalEvent(val entry: PresetWhiteBalance)
