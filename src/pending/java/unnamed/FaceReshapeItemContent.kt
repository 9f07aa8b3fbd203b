/*
 * Renders one face reshape entry of a lazy list. The item's concrete type picks its icon and
 * label. The entry shows as selected when its type matches the selected item's type, and ticked
 * when the reshape config holds a positive size for that type.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.mellarel.lumefilm.R

@Composable
private fun LazyItemScope.FaceReshapeItemContent(
    index: Int,
    items: List<CornerSize>,
    selectedItem: CornerSize?,
    reshapeState: FaceReshapeConfig?,
    enabled: Boolean,
    onSelect: (Int) -> Unit,
    selectedIndex: MutableIntState
) {
    val item = items[index]
    val icon = when (item) {
        is ItemChin -> R.drawable.feature_camera_face_reshape_face
        is ItemEyes -> R.drawable.feature_camera_face_reshape_eyes
        is MouthIntensity -> R.drawable.feature_camera_face_reshape_mouth
        is NoseEffect -> R.drawable.feature_camera_face_reshape_nose
        is ItemForehead -> R.drawable.feature_camera_face_reshape_cheek
        is ItemFaceWidth -> R.drawable.feature_camera_face_reshape_head
        is ItemJaw -> R.drawable.feature_camera_face_reshape_horizontal_face
    }
    val name = when (item) {
        is ItemChin -> R.string.camera_face_reshape_face
        is ItemEyes -> R.string.camera_face_reshape_eyes
        is MouthIntensity -> R.string.camera_face_reshape_mouth
        is NoseEffect -> R.string.camera_face_reshape_nose
        is ItemForehead -> R.string.camera_face_reshape_cheek
        is ItemFaceWidth -> R.string.camera_face_reshape_head
        is ItemJaw -> R.string.camera_face_reshape_horizontal_face
    }
    // Selection compares classes, not instances, so any item of the same type counts as selected.
    val selected = selectedItem != null && selectedItem::class == item::class
    // Uses the first config entry of the same class. With no config or no match, intensity is 0
    // and no tick shows. For example, a size of 0.4 ticks the entry and a size of 0 does not.
    val intensity = reshapeState?.types
        ?.firstOrNull { it::class == item::class }?.size ?: 0f
    val ticked = intensity > 0

    // The action is keyed on onSelect, item and index, but it also receives the shared
    // selectedIndex.
    val onClick = remember(onSelect, item, index) {
        FaceReshapeSelectAction(onSelect, item, index, selectedIndex)
    }

    Item(
        icon = icon,
        name = name,
        selected = selected,
        ticked = ticked,
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick)
    )
}
