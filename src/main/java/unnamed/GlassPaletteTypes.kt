package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color

/** Color.Unspecified's packed value, for the Java view models. */
@JvmField val UnspecifiedColor: Long = Color.Unspecified.value.toLong()

/** One colour taken from a photo: its packed Compose colour value and the hex text shown under it. */
data class ColorOption2(@JvmField val color: Long, @JvmField val name: String)

/** What fills the glass palette card behind the photo. */
sealed interface GlassFill

data class ColorFill(@JvmField val color: Long) : GlassFill

data class ImageFill(@JvmField val bitmap: Bitmap) : GlassFill

/** What the glass palette menu asks of its view model. */
sealed interface GlassPaletteAction

data class SelectColorAction(@JvmField val color: Long) : GlassPaletteAction

/** Fill the card with the palette's fifth colour. */
data object PaletteColorAction : GlassPaletteAction

/** Fill the card with the processed photo. */
data object ImageFillAction : GlassPaletteAction

/** The card's aspect ratio; NaN keeps the photo's own one. */
data class SetAmountAction(@JvmField val value: Float) : GlassPaletteAction

data class GlassPaletteState(
    @JvmField val image: Bitmap?,
    @JvmField val swatches: List<ColorOption2>,
    @JvmField val fill: GlassFill,
    @JvmField val amount: Float,
) {
    companion object {
        /** A set bit keeps the source field (1 = image, 2 = swatches, 4 = fill, 8 = amount). */
        @JvmStatic
        fun copy(source: GlassPaletteState, image: Bitmap?, swatches: List<ColorOption2>?, fill: GlassFill?, amount: Float, mask: Int) =
            GlassPaletteState(
                if (mask and 1 != 0) source.image else image,
                if (mask and 2 != 0) source.swatches else swatches!!,
                if (mask and 4 != 0) source.fill else fill!!,
                if (mask and 8 != 0) source.amount else amount,
            )
    }
}
