package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The glass palette editor (LiquidGlass's content) over the photo picked into [path]. */
object GlassPalette {
    @JvmStatic
    @Composable
    fun show(path: String?, onBack: () -> Unit, onChangeImage: () -> Unit, modifier: Modifier?) {
        // The picked photo arrives through the arguments holder; until then there is nothing to show.
        if (path != null) {
            GlassPalette(path, onBack, onChangeImage, modifier ?: Modifier)
        }
    }
}
