package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

/** Where the applied filter stands for the palette's pager: its category among the categories, and itself in its list. */
interface PaletteState {
    val groupCount: Int
    val groupIndex: Int
    val itemCount: Int
    val itemIndex: Int
}

/** The filter menu's state (ImageFilterState2) as the palette's pager reads it. */
class FilterPaletteState(panel: ImageFilterState2) : PaletteState {
    override val groupCount: Int = panel.categories.size
    override val groupIndex: Int = panel.categories.indexOf(panel.selectedCategory)
    override val itemCount: Int = panel.items?.size ?: 0
    override val itemIndex: Int = (panel.items ?: emptyList<Any?>()).indexOfFirst { (it as FavoriteEvent).toEffect() == panel.selectedItem }
}

enum class PageIndicatorOrientation { Horizontal, Vertical }

/** The page indicator's dot. */
val IndicatorDotShape: Shape = CircleShape

/**
 * One dot per item, the one nearest [position] (an item index, fractional while a swipe is under
 * way) in [activeColor] and [activeSize], the others in [inactiveColor] and [size], [spacing]
 * apart, with [padding] around the row (or column); [content] follows the dots.
 */
@Composable
fun PageIndicator(
    count: Int,
    position: FloatState,
    activeColor: Color,
    inactiveColor: Color,
    modifier: Modifier,
    shape: Shape,
    size: Dp,
    activeSize: Dp,
    spacing: Dp,
    padding: Dp,
    orientation: PageIndicatorOrientation,
    content: @Composable () -> Unit,
) {
    val dots: @Composable () -> Unit = {
        val active = position.floatValue.roundToInt()
        for (index in 0 until count) {
            Box(
                modifier = Modifier
                    .size(if (index == active) activeSize else size)
                    .background(if (index == active) activeColor else inactiveColor, shape)
            )
        }
        content()
    }
    when (orientation) {
        PageIndicatorOrientation.Horizontal -> Row(
            modifier = modifier.padding(padding),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) { dots() }

        PageIndicatorOrientation.Vertical -> Column(
            modifier = modifier.padding(padding),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) { dots() }
    }
}
