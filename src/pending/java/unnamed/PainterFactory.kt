/*
 * Picks a Painter by the renderable's runtime type: bitmaps go straight into a BitmapPainter,
 * drawables are converted using the context's resources and wrapped in ViewHolderSource, and any
 * other type is handed to ImagePainter.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

object PainterFactory {
    // 作用：根据不同类型的 CanvasRenderable，创建合适的 Painter 来渲染到 Compose 界面上。
    fun createPainter(
        renderable: CanvasRenderable,
        context: Context,
        filterQuality: FilterQuality
    ): Painter {
        return if (renderable is BitmapImage) {
            BitmapPainter(
                image = renderable.bitmap.asImageBitmap(),
                filterQuality = filterQuality
            )
        } else if (renderable is DrawableImage) {
            // filterQuality only affects the bitmap branch; mutate() gives this drawable its own
            // state, so later state changes do not reach other drawables built from the same
            // resource.
            val drawable = BitmapConverter.toDrawable(
                renderable,
                context.resources
            ).mutate()
            ViewHolderSource(drawable)
        } else {
            ImagePainter(renderable)
        }
    }
}
