package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** The glass palette editor (LiquidGlass's content) over the photo picked into [path]. */
object GlassPalette {
    @JvmStatic
    @Composable
    fun show(path: String?, onBack: () -> Unit, onChangeImage: () -> Unit, modifier: Modifier?) {
        // The picked photo arrives through the arguments holder.
        if (path != null) {
            GlassPalette(path, onBack, onChangeImage, modifier ?: Modifier)
        } else {
            // No photo picked yet: the picker is offered, as the change-image button does; coming
            // back from it without a pick leaves the route.
            var offered by rememberSaveable { mutableStateOf(false) }
            LaunchedEffect(Unit) {
                if (offered) {
                    onBack()
                } else {
                    offered = true
                    onChangeImage()
                }
            }
        }
    }
}
