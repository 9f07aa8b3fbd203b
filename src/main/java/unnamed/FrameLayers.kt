package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import androidx.compose.ui.graphics.BlendMode
import com.mellarel.lumefilm.feature.playground.data.FrameDetailData
import java.io.File

// The layers of a frame template, as PlaygroundFrameLoader builds them from the template zip's
// config.json (FrameDetailData).

/** A picture inside the frame's zip: the archive's path, its password (null: not encrypted) and the entry's name. */
data class ZipImageSource(val zipPath: String, val password: String?, val name: String)

/** A fill image's displacement picture and its scales (fractions). */
data class MaskLayer(val source: ZipImageSource, val alpha: Float, val horizontalScale: Float, val verticalScale: Float)

/** Where the user's photo goes: [contentBounds] is the part of the fill picture that is not transparent. */
data class FillImageLayer(
    val source: ZipImageSource,
    val contentBounds: Rect,
    val blur: Float,
    val flipHorizontalRotation: Float,
    val scale: Float,
    val mask: MaskLayer?,
    val rotation: Float,
    val flipHorizontal: Boolean,
    val flipVertical: Boolean,
    val scaleToFill: Boolean,
)

/** A picture drawn over the photo with its blend mode. */
data class StickerLayer(val source: ZipImageSource, val blendMode: BlendMode = BlendMode.SrcOver)

/** An editable text; [frame] is in fractions of the frame's size. */
data class TextLayer(val frame: RectF, val content: Any, val color: Int, val alignment: TextAlignment, val typeface: Typeface?)

data class CustomText(val text: String)

data object FirstPresetText

data object SecondPresetText

enum class TextAlignment { Left, Center, Right }

/** A frosted-glass panel; [frame] is in fractions of the frame's size. */
data class GlassLayer(val frame: RectF, val cornerRadius: Float)

data class PlaygroundFrameResult(
    val id: Long,
    val index: Long,
    val referenceWidth: Int,
    val referenceHeight: Int,
    val items: List<Any>,
    val isBatchChangeImage: Boolean,
    val scaleToFill: Boolean,
)

/** Orders the template's layers by their index, lowest (drawn first) first. */
class LayerOrderComparator : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = indexOf(a).compareTo(indexOf(b))

    private fun indexOf(layer: Any): Int = when (layer) {
        is FrameDetailData.FillImage -> layer.index
        is FrameDetailData.StickerImage -> layer.index
        is FrameDetailData.StickerColor.Item -> layer.index
        is FrameDetailData.StickerText -> layer.index
        is FrameDetailData.StickerGlass -> layer.index
        else -> error("Unsupported $layer")
    }
}

/** "#RRGGBB", "#AARRGGBB" or the same without "#". */
fun colorOf(value: String): Int = Color.parseColor(if (value.startsWith("#")) value else "#$value")

/** The smallest rectangle holding every pixel of [bitmap] that is not fully transparent (empty if there is none). */
fun contentBoundsOf(bitmap: Bitmap): Rect {
    val width = bitmap.width
    val pixels = IntArray(width * bitmap.height)
    bitmap.getPixels(pixels, 0, width, 0, 0, width, bitmap.height)
    var left = width
    var top = bitmap.height
    var right = 0
    var bottom = 0
    for (index in pixels.indices) {
        if (Color.alpha(pixels[index]) == 0) continue
        val x = index % width
        val y = index / width
        if (x < left) left = x
        if (x + 1 > right) right = x + 1
        if (y < top) top = y
        if (y + 1 > bottom) bottom = y + 1
    }
    return if (right > left) Rect(left, top, right, bottom) else Rect()
}

/** A sticker's blend mode by its name in the template ("multiply", "screen", …); none or an unknown name draws normally. */
fun layerModeOf(name: String?): BlendMode = when (name?.lowercase()) {
    "multiply" -> BlendMode.Multiply
    "screen" -> BlendMode.Screen
    "overlay" -> BlendMode.Overlay
    "darken" -> BlendMode.Darken
    "lighten" -> BlendMode.Lighten
    "colordodge", "color_dodge", "color-dodge" -> BlendMode.ColorDodge
    "colorburn", "color_burn", "color-burn" -> BlendMode.ColorBurn
    "hardlight", "hard_light", "hard-light" -> BlendMode.Hardlight
    "softlight", "soft_light", "soft-light" -> BlendMode.Softlight
    "difference" -> BlendMode.Difference
    "exclusion" -> BlendMode.Exclusion
    "hue" -> BlendMode.Hue
    "saturation" -> BlendMode.Saturation
    "color" -> BlendMode.Color
    "luminosity" -> BlendMode.Luminosity
    else -> BlendMode.SrcOver
}

/** Makes [dir] (and its parents); fails when it cannot. */
fun makeDirectory(dir: File) {
    if (!dir.isDirectory && !dir.mkdirs()) {
        throw java.io.IOException("cannot make $dir")
    }
}
