/*
 * Draws the undo and redo icons in one Box. Each icon picks its enabled or disabled drawable from
 * its flag and forwards every tap to its own callback.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mellarel.lumefilm.R

@Composable
fun UndoRedoButtons(canUndo: Boolean,
                    onUndoClick: () -> Unit,
                    canRedo: Boolean,
                    onRedoClick: () -> Unit) {
    // Box stacks both Images at its top start, so only their start paddings separate them
    // horizontally: 28 dp for undo, 82 dp for redo, 54 dp apart. The 12 dp bottom padding adds the
    // same space below each icon.
    Box(
        modifier = Modifier
    ) {
        // Only the icon reflects canUndo. The click always reaches onUndoClick, which decides
        // whether to act.
        // The undo and redo icons as ImageButton draws them, without the bar's blur-behind layer
        // (LayerDrawer, pending: image-editor).
        Image(
            painter = painterResource(if (canUndo) {
                R.drawable.feature_image_undo_enabled
            } else {
                R.drawable.feature_image_undo_disabled
            }),
            contentDescription = stringResource(R.string.undo),
            modifier = Modifier
                .padding(start = 28.dp, bottom = 12.dp)
                .clickable { onUndoClick() }
        )
        // As with undo, canRedo only chooses the drawable, and onRedoClick receives every tap.
        Image(
            painter = painterResource(if (canRedo) {
                R.drawable.feature_image_redo_enabled
            } else {
                R.drawable.feature_image_redo_disabled
            }),
            contentDescription = stringResource(R.string.redo),
            modifier = Modifier
                .padding(start = 82.dp, bottom = 12.dp)
                .clickable { onRedoClick() }
        )
    }
}
