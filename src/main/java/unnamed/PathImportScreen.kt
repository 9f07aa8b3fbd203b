package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The liquid-glass intro page (ImportKey's content): the card over [path], or over the bundled preview. */
object PathImportScreen {
    @JvmStatic
    @Composable
    fun show(path: String?, onBack: () -> Unit, onButtonClick: () -> Unit, modifier: Modifier?) {
        LiquidGlass(path, onBack, onButtonClick, modifier ?: Modifier)
    }
}
