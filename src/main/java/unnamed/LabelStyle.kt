package unnamed

import androidx.compose.ui.geometry.Rect

/**
 * A text sticker's style (ImageTextStickerEntity.style), as ImageTextStyleLoader reads it from a
 * catalogue style's pack: [id] is the catalogue style, [name] its pack's key; the pack's picture
 * ([background], [widthHeight] pixels) is drawn behind the text, which lies in [textRect] (fractions
 * of the picture: left, top, right, bottom). Every other value left null keeps the sticker's own:
 * the default words, the font's colour, size and file, its outline ([stroke]), alignment (0 left,
 * 1 centre, 2 right), a second layer behind the text, underline, shadow colour, a colour gradient or
 * several colours, and the turn in degrees.
 */
data class LabelStyle(
    val id: Long,
    val endTime: Long,
    val name: String,
    val background: Background,
    val widthHeight: WidthHeight,
    val textRect: Rect,
    val stretchRect: Rect,
    val isManualStretch: Boolean,
    val defaultText: String?,
    val fontColor: Int?,
    val fontSize: Float?,
    val fontFamily: ColorIdHolder?,
    val stroke: Stroke?,
    val align: Int?,
    val behind: Behind?,
    val underline: Boolean,
    val shadowColor: Int?,
    val gradientColor: GradientColor?,
    val fontColors: FontColors?,
    val rotation: Float,
) {
    /**
     * Where the picture lies around words of [wordsWidth] x [wordsHeight] (their box's top left at
     * 0, 0): stretched so that the words fill its [textRect]. For example, words filling 0.8 of the
     * picture's width in a 200 px box give a 250 px picture.
     */
    fun pictureBounds(wordsWidth: Float, wordsHeight: Float): Rect {
        val width = wordsWidth / textRect.width
        val height = wordsHeight / textRect.height
        val left = -textRect.left * width
        val top = -textRect.top * height
        return Rect(left, top, left + width, top + height)
    }

    /** An outline of [color], [width] times the font size wide. */
    data class Stroke(val color: Int, val width: Float)

    /** A second copy of the text behind it, in [rect], of its own colour and outline. */
    data class Behind(val rect: Rect, val color: Int?, val stroke: Stroke?)

    /** [colors] at [positions] (0 to 1) along [direction]. */
    data class GradientColor(val colors: List<Int>, val positions: List<Float>, val direction: Int)

    /** Several text colours; [showType] true gives one colour a line, else one a letter. */
    data class FontColors(val colors: List<Int>, val showType: Boolean)
}
