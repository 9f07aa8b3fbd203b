/*
 * Renders the lazy list row at the given index, chosen by caseIndex. Case 0 shows an animated
 * string with a divider below; other cases show an OverviewItem with icon, title and a percentage.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

class LazyItemLambda(
    private val items: List<*>,
    private val caseIndex: Int,
) {
    @Composable
    operator fun invoke(p1: Any?, p2: Any?) {
        val scope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        when (caseIndex) {
            0 -> {
                val text = items[index] as String
                Text(text, with(scope) { Modifier.animateItem() })
                HorizontalDivider()
            }

            else -> {
                val item = items[index] as OverviewEntry
                // Progress is scaled to percent and rounded, so 0.456 becomes 46; placeholders
                // show no value.
                OverviewItem(
                    getIconRes(item),
                    stringResource(getTitleRes(item)),
                    if (item !is PlaceholderItem2) Math.round(item.progress() * 100f).toString() else null,
                    null,
                )
            }
        }
    }
}
