/*
 * Renders one clickable, animated item in a lazy list and picks the filter or HSL icon and label
 * from kind. The click action is remembered with onClick and config as keys, so it is rebuilt only
 * when one of those changes.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.mellarel.lumefilm.R

// kind 0 shows the filter item, any other value the HSL item
@Composable
fun LazyItemScope.FilterItemContent(
    selected: Boolean,
    onClick: (Int) -> Unit,
    config: ConfigEntry,
    kind: Int,
) {
    // Kind 0 gets action code 1 and any other kind gets 0. Because kind is not a remember key, a
    // change in kind alone keeps the earlier action.
    val onClickAction = remember(onClick, config) {
        if (kind == 0) {
            ItemClickAction(onClick, config, 1)
        } else {
            ItemClickAction(onClick, config, 0)
        }
    }
    if (kind == 0) {
        ConfigItem(
            iconResId = R.drawable.feature_image_filter_selected,
            textResId = R.string.image_filter,
            backgroundResId = 0,
            modifier = Modifier.animateItem().clickable(onClick = onClickAction),
            selected = selected
        )
    } else {
        ConfigItem(
            iconResId = R.drawable.feature_image_hsl_selected,
            textResId = R.string.image_hsl,
            backgroundResId = 0,
            modifier = Modifier.animateItem().clickable(onClick = onClickAction),
            selected = selected
        )
    }
}
