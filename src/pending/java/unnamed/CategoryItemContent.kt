/*
 * Renders one of two category rows for a lazy list. Page 0 shows the user-config row, selected
 * when category is a ScrollPositionStart. Every other page shows the favorite row, selected when
 * category is a ScrollPositionFirst.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mellarel.lumefilm.R

@Composable
fun LazyItemScope.CategoryItemContent(
    pageIndex: Int,
    category: ScrollPosition?,
    onSelect: (ScrollPosition?) -> Unit
) {
    // Any pageIndex other than 0, negatives included, falls to the favorite branch.
    when (pageIndex) {
        0 -> {
            Category(
                selected = category is ScrollPositionStart,
                text = stringResource(R.string.image_preset_category_user_config),
                modifier = Modifier.clickable(
                    onClick = remember(onSelect) {
                        // remember keyed on onSelect keeps one click handler across recompositions
                        // and rebuilds it only when onSelect changes. The two rows pass different
                        // codes, 27 and 28.
                        PaletteClickLambda(onSelect, 27)
                    }
                )
            )
        }

        else -> {
            Category(
                selected = category is ScrollPositionFirst,
                text = stringResource(R.string.favorite),
                modifier = Modifier.clickable(
                    onClick = remember(onSelect) {
                        PaletteClickLambda(onSelect, 28)
                    }
                )
            )
        }
    }
}
