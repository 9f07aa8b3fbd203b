/*
 * Renders one filter-menu category row: categoryType 0 shows the favorite label and any other type
 * shows the user-config label. Each branch marks the row selected by testing the runtime type of
 * category. It wraps onClick in an IndexedCallbackFunction with a fixed index, and feeds that into
 * a clickable modifier for Category.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mellarel.lumefilm.R

/**
 * Content of a category item in the filter menu.
 */
class CategoryMenuItemContent(
    val categoryType: Int,
    val category: FilterMenuState,
    val enabled: Boolean,
    val onClick: (String) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        when (categoryType) {
            0 -> {
                // Favorite category
                val stringResource = stringResource(R.string.favorite)
                val selected = category is MenuItemState
                // The favorite row passes index 24, and the other row passes 23.
                val clickHandler = IndexedCallbackFunction(onClick, 24)
                val modifier = Modifier.clickable(
                    enabled = enabled,
                    onClick = clickHandler
                )

                Category(stringResource, selected, modifier)
                // Without this return, the user-config row below would also be emitted after the
                // favorite row.
                return
            }

        }
        val stringResource = stringResource(R.string.camera_filter_user_config)
        // Selected only when category is a ScrollTargetStart instance.
        val selected = category is ScrollTargetStart
        val clickHandler = IndexedCallbackFunction(onClick, 23)
        val modifier = Modifier.clickable(enabled = enabled, onClick = clickHandler)

        Category(stringResource, selected, modifier)
    }
}
