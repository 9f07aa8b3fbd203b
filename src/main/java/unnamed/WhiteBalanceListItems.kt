/*
 * Emits one selectable Text row per entry of list: CustomWhiteBalance is labelled by a string
 * resource, any PresetWhiteBalance by its preset's name, and unselected rows are drawn at half
 * alpha. Selection compares each item with selectedItem by equality, and a tap passes the row's
 * item to onItemSelect only while enabled is true.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.mellarel.lumefilm.R

/** The rows of WhiteBalanceList: the manual white balance, then each listed one by name, the chosen one in full white. */
fun ListSectionBuilder(
    list: List<ListItemHolder>,
    selectedItem: ListItemHolder?,
    enabled: Boolean,
    onItemSelect: (ListItemHolder) -> Unit
): LazyListScope.() -> Unit = {
    items(list) { item ->
        Text(
            text = when (item) {
                CustomWhiteBalance -> stringResource(R.string.camera_white_balance_manual)
                is PresetWhiteBalance -> item.preset.name
            },
            color = if (item == selectedItem) Color.White else Color.White.copy(alpha = 0.5f),
            modifier = Modifier.selectable(item == selectedItem, enabled = enabled) { onItemSelect(item) }
        )
    }
}
