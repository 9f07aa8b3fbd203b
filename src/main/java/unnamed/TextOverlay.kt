package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import kotlin.math.ceil

/**
 * The text stickers of a saved picture (ImageEditViewModel.captureImage): [texts] as they lie over
 * the preview's canvas of [canvasSize], drawn as the screen shows them (TextStickerOverlay): each at
 * its centre, as a fraction of the picture's size, in its colour, opacity, alignment and font file,
 * at 20 sp times its scale on the canvas, scaled to the picture's width, with its style's picture
 * behind (stretched so that the words fill its textRect), outline, shadow and underline. A text
 * with no words yet (the screen shows the input's prompt there) draws nothing.
 */
class TextOverlay(val canvasSize: CanvasSize, val texts: List<Any>) {

    /** A copy of [bitmap] with the texts drawn over it. */
    fun render(bitmap: Bitmap): Bitmap {
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        // For example, a 1080 wide picture shown on a 540 wide canvas draws its texts twice as large.
        val ratio = result.width.toFloat() / canvasSize.width
        val metrics = Resources.getSystem().displayMetrics
        for (item in texts) {
            val sticker = item as ImageTextStickerEntity
            val words = sticker.text ?: continue
            val style = sticker.style
            val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = sticker.color
                alpha = (sticker.alpha * 255).toInt().coerceIn(0, 255)
                textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20 * sticker.scale, metrics) * ratio
                sticker.font?.path?.let { typeface = Typeface.createFromFile(it) }
                isUnderlineText = style?.underline == true
                // The shadow's blur is a third of 8 dp, as on the screen.
                style?.shadowColor?.let { setShadowLayer(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, metrics) / 3f * ratio, 0f, 0f, it) }
            }
            val lines = words.split('\n')
            val width = ceil(lines.maxOf { Layout.getDesiredWidth(it, paint) }).toInt().coerceIn(1, result.width)
            val alignment = when (sticker.alignment) {
                0 -> Layout.Alignment.ALIGN_NORMAL
                2 -> Layout.Alignment.ALIGN_OPPOSITE
                else -> Layout.Alignment.ALIGN_CENTER
            }
            val layout = StaticLayout.Builder.obtain(words, 0, words.length, paint, width).setAlignment(alignment).build()
            val centerX = sticker.centerX * result.width
            val centerY = sticker.centerY * result.height
            canvas.save()
            canvas.translate(centerX - width / 2f, centerY - layout.height / 2f)
            if (style != null) {
                val bounds = style.pictureBounds(width.toFloat(), layout.height.toFloat())
                canvas.drawBitmap(style.background.decode(), null, RectF(bounds.left, bounds.top, bounds.right, bounds.bottom), Paint(Paint.FILTER_BITMAP_FLAG).apply { alpha = paint.alpha })
            }
            style?.stroke?.let { stroke ->
                // The outline under the words, as wide as the screen draws it.
                val outline = TextPaint(paint).apply {
                    this.style = Paint.Style.STROKE
                    strokeWidth = stroke.width * paint.textSize
                    color = stroke.color
                    alpha = paint.alpha
                    clearShadowLayer()
                }
                StaticLayout.Builder.obtain(words, 0, words.length, outline, width).setAlignment(alignment).build().draw(canvas)
            }
            layout.draw(canvas)
            canvas.restore()
        }
        return result
    }
}
