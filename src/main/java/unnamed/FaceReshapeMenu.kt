/*
 * Draws the camera's beauty controls from ScreenState2: an optional slider above a scrolling row
 * of eight labels, with smoothing first and then the seven reshape items. The composable holds no
 * state of its own. It reads beautyPanel for what is chosen and shown, and effects for the current
 * values. Every tap and slide goes out as a CameraEvent through onEvent, so the holder of
 * ScreenState2 applies the changes and the screen redraws from the new state.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mellarel.lumefilm.R

/**
 * The beauty menu (EditorPage.FaceReshape): skin smoothing and the seven face reshape items of
 * CameraViewModel2's beauty panel, and a slider for the chosen one. Sliding changes the effect;
 * letting go saves all eight values (SaveBeauty).
 */
@Composable
fun FaceReshapeMenu(uiState: ScreenState2, onEvent: (CameraEvent) -> Unit, enabled: Boolean, modifier: Modifier) {
    val panel = uiState.beautyPanel
    val effects = uiState.effects
    // The selected item is one of the size-0 templates from REGULAR_ITEMS. Its stored counterpart
    // in faceReshape.types is found by class, not by equality, because ItemEyes(0f) does not equal
    // ItemEyes(0.4f).
    val selected = panel.selectedReshapeItem
    // The value under the slider: the smoothing strength, or the chosen item's size (0 when unset).
    val value = if (panel.isSmoothingSelected) {
        effects.skinSmoothing?.strength ?: 0f
    } else {
        (effects.faceReshape?.types?.firstOrNull { it?.javaClass == selected?.javaClass } as CornerSize?)?.size ?: 0f
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.Center) {
        // The slider needs both the panel's visibility flag and a target. With neither smoothing
        // nor an item chosen, no slider is drawn, so BeautyValueChanged cannot be sent without
        // something to change.
        if (panel.isSliderVisible && (panel.isSmoothingSelected || selected != null)) {
            // No valueRange is given, so the slider runs over 0f..1f. A stored value outside that
            // range is drawn at the nearer end.
            Slider(
                value = value,
                onValueChange = { onEvent(BeautyValueChanged(it)) },
                enabled = enabled,
                onValueChangeFinished = { onEvent(SaveBeauty) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)
            )
        }
        // The scroll position lives in panel.listState, owned by the screen state rather than this
        // composable.
        LazyRow(
            state = panel.listState,
            contentPadding = PaddingValues(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Smoothing gets its own item because it is not one of the CornerSize reshape items.
            item {
                BeautyItem(R.string.camera_face_reshape_smooth, panel.isSmoothingSelected, enabled) { onEvent(SelectSmoothing) }
            }
            // The labels follow REGULAR_ITEMS' order, so index 0 is ItemForehead and index 6 is
            // ItemJaw.
            items(REGULAR_ITEMS.size) { index ->
                val (item, name) = REGULAR_ITEMS[index]
                BeautyItem(name, selected != null && selected.javaClass == item.javaClass, enabled) {
                    // The event carries the list's size-0 template instance, not a stored value.
                    onEvent(SelectReshapeItem(item))
                }
            }
        }
    }
}

// The seven reshape items in their stored slot order, with their names.
private val REGULAR_ITEMS: List<Pair<CornerSize, Int>> = listOf(
    ItemForehead(0f) to R.string.camera_face_reshape_cheek,
    ItemEyes(0f) to R.string.camera_face_reshape_eyes,
    MouthIntensity(0f) to R.string.camera_face_reshape_mouth,
    NoseEffect(0f) to R.string.camera_face_reshape_nose,
    ItemChin(0f) to R.string.camera_face_reshape_face,
    ItemFaceWidth(0f) to R.string.camera_face_reshape_head,
    ItemJaw(0f) to R.string.camera_face_reshape_horizontal_face,
)

@Composable
private fun BeautyItem(@StringRes name: Int, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    // A selected label is drawn in the highlight colour. When enabled is false, taps are ignored,
    // matching the disabled slider.
    Text(
        text = stringResource(name),
        color = if (selected) Color(0xFFFFF973) else Color.White,
        fontSize = 12.sp,
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick).padding(vertical = 8.dp)
    )
}
