package unnamed

import android.graphics.Bitmap
import androidx.annotation.StringRes
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.mellarel.lumefilm.R
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The crop window's ratio: the image's own, free, or a fixed width:height. */
sealed interface CropRatio {
    data object Original : CropRatio
    data object Custom : CropRatio
    data class Fixed(val width: Int, val height: Int) : CropRatio
}

typealias OriginalRatio = CropRatio.Original
typealias FreeRatio = CropRatio.Custom
typealias Fixed = CropRatio.Fixed

@StringRes
fun CropRatio.toShortText(): Int = when (this) {
    CropRatio.Original -> R.string.image_crop_aspect_ratio_original
    CropRatio.Custom -> R.string.image_crop_aspect_ratio_none
    is CropRatio.Fixed -> when ("${width}_$height") {
        "1_1" -> R.string.image_crop_aspect_ratio_1_1
        "2_3" -> R.string.image_crop_aspect_ratio_2_3
        "3_2" -> R.string.image_crop_aspect_ratio_3_2
        "3_4" -> R.string.image_crop_aspect_ratio_3_4
        "4_3" -> R.string.image_crop_aspect_ratio_4_3
        "9_16" -> R.string.image_crop_aspect_ratio_9_16
        else -> R.string.image_crop_aspect_ratio_16_9
    }
}

/** A rotation or flip chosen on the crop screen; its tag is recorded with the crop events. */
sealed interface CropAdjustment {
    val tag: String
}

class CropAngle(val degrees: Int)

enum class RotationAction(val angle: CropAngle, override val tag: String) : CropAdjustment {
    ANTICLOCKWISE_90(CropAngle(-90), "rotate_anticlockwise_90"),
    CLOCKWISE_90(CropAngle(90), "rotate_clockwise_90"),
}

enum class FlipAction(override val tag: String) : CropAdjustment {
    HORIZONTALLY("flip_horizontally"),
    VERTICALLY("flip_vertically"),
}

/**
 * Writes the cropped image to a temporary file, records the crop events the editor logs on save
 * (the ratio's scale tag first, then the actions' tags) and returns the file's canonical path.
 */
suspend fun StateHolderViewModel.saveEphemeralImage(
    bitmap: Bitmap,
    actions: Set<CropAdjustment>,
    ratio: CropRatio,
): String {
    val file = withContext(Dispatchers.IO) {
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.WEBP, 100, it) }
        File.createTempFile("app-cropped-image", ".webp").also { it.writeBytes(bytes.toByteArray()) }
    }
    val events = buildSet {
        add(
            when (ratio) {
                CropRatio.Original -> "scale_original"
                CropRatio.Custom -> "scale_custom"
                is CropRatio.Fixed -> "scale_${ratio.width}_${ratio.height}"
            }
        )
        actions.mapTo(this) { it.tag }
    }
    settingsStore.edit { it[stringSetPreferencesKey("image_crop_events")] = events }
    return file.canonicalPath
}
