/*
 * Draws one entry of a lazy list of colors. kind decides whether the entries are read as
 * HoverConfig or ColorEntry. Each entry is passed its color, a selected flag that is true when the
 * color equals selectedColor, and a click that hands the entry to onItemClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class LazyItemContent2(
    private val items: List<Any>,
    private val selectedColor: Color,
    private val onItemClick: (Any) -> Unit,
    // 0 for a list of HoverConfig, anything else for a list of ColorEntry
    private val kind: Int,
)  {

    /**
     * Declared as an extension on LazyItemScope so that animateItem is available. An entry whose
     * type does not match kind throws ClassCastException, and an index outside items throws
     * IndexOutOfBoundsException. If several entries share the selected color, every one of them
     * shows as selected.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        when (kind) {
            0 -> {
                val hoverItem = items[index] as HoverConfig
                ColorItem(
                    hoverItem.color,
                    hoverItem.color == selectedColor,
                    Modifier.animateItem().clickable {
                        onItemClick(hoverItem)
                    }
                )
            }
            else -> {
                val item = items[index] as ColorEntry
                ColorItem(
                    item.color,
                    item.color == selectedColor,
                    Modifier.animateItem().clickable {
                        onItemClick(item)
                    }
                )
            }
        }
    }
}
