/*
 * Composable AnimatedVisibility content that passes all its constructor values to moreItems, plus
 * a full-width modifier with 36 dp horizontal and 12 dp vertical padding.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class MoreItemsOverlayContent(
    val overlayMode: Int,
    val expanded: Boolean,
    val visible: Boolean,
    val overlayHeight: Float,
    val onDismiss: (Any?) -> Unit
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun AnimatedVisibilityScope.invoke() {
        // Padding comes after fillMaxWidth, so the insets sit inside the full available width.
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 36.dp, vertical = 12.dp)
        moreItems(
            overlayMode,
            expanded,
            visible,
            overlayHeight,
            onDismiss,
            modifier
        )
    }
}
