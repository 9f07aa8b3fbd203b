package unnamed

import com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceData

/** An item of the camera's white-balance list. */
sealed interface ListItemHolder

/** A white balance of the backend's list, as stored in the CameraWhiteBalance table. */
data class PresetWhiteBalance(val preset: CameraWhiteBalanceData) : ListItemHolder
