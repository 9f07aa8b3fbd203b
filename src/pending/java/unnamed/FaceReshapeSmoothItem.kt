/*
 * Renders the smooth face-reshape menu entry as a lazy-list item whose click, when enabled, runs a
 * MenuClickAction built from onClick and intensityState.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.mellarel.lumefilm.R

class FaceReshapeSmoothItem(
    private val selected: Boolean,
    private val intensity: Float,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val intensityState: MutableIntState
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The item shows as active for any intensity above zero, such as 0.3, and inactive at 0.
        // remember keeps one click action until onClick changes.
        Item(
            R.drawable.feature_camera_face_reshape_smooth,
            R.string.camera_face_reshape_smooth,
            selected,
            intensity > 0f,
            Modifier.clickable(
                enabled = enabled,
                onClick = remember(onClick) { MenuClickAction(2, onClick, intensityState) }
            )
        )
    }
}
