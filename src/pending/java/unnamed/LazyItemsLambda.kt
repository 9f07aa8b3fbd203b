/*
 * Renders one row of a lazy list or grid, chosen by mode: a filter group, a white balance preset,
 * or a media file in a grid. Each invoke looks up the item by the index it receives and works out
 * whether that item is selected from the selection value. It then wraps the click callback in a
 * remembered handler, so the handler is kept across recompositions as long as the callback and the
 * item stay the same.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class LazyItemsLambda(
    private val items: List<*>,
    private val enabled: Boolean,
    private val onClick: Function1<*, *>,
    private val mode: Int,
    private val selection: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * This constructor always sets mode 2, so selection there is the list of selected ids.
     */
    constructor(items: List<*>, enabled: Boolean, selection: List<*>, onClick: Function1<*, *>) :
        this(items, enabled, onClick, 2, selection)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // p2 is the item index and p1 the item scope, which only the grid mode reads; p3 and p4
        // are not used.
        val index = (p2 as Number).toInt()
        when (mode) {
            // filter groups
            0 -> {
                val item = items[index] as FilterGroup
                val groupId = item.id
                val groupName = item.name
                // A group is selected only when selection is a GroupSelected whose groupId equals
                // this group's id; any other selection, null included, leaves it unselected.
                val isSelected = selection is GroupSelected && groupId == selection.groupId
                val clickHandler = remember(
                    onClick,
                    item
                ) {
                    FilterGroupClick(onClick, item, 0)
                } as () -> Unit
                FilterMenuKt.GroupItem(
                    groupName,
                    isSelected,
                    Modifier.clickable(enabled, onClick = clickHandler)
                )
            }
            // white balance presets
            1 -> {
                val item = items[index] as WhiteBalancePreset
                val text = item.text
                val group = item.group
                val short = item.shortName
                // A null selection, or one that is not a PresetSelected, means no preset is
                // selected, and presets are matched by id rather than by object identity.
                val selectedPreset = (selection as? PresetSelected)?.preset
                val isSelected = selectedPreset != null && selectedPreset.id == item.id
                val night = item.mode
                // The type of the preset's mode sets the night and auto flags, and a mode of
                // neither type leaves both flags false.
                val isNight = night is NightWhiteBalance
                val isAuto = night is AutoWhiteBalance
                val clickHandler = remember(
                    onClick,
                    item
                ) {
                    ItemClick(onClick, item, 2)
                } as () -> Unit
                HomeMenuKt.WhiteBalanceTextButton(
                    text,
                    group,
                    short,
                    isSelected,
                    isNight,
                    isAuto,
                    Modifier.clickable(enabled, onClick = clickHandler)
                )
            }
            // grid of media files, selected by id
            else -> {
                val gridScope = p1 as LazyGridItemScope
                val file = items[index] as MediaFile
                val id = file.id
                // In grid mode selection must be a list of numbers; each is compared as a Long
                // against the file's id, so Int 7 matches id 7L.
                val selectedIds = selection as List<*>
                var isSelected = false
                // The scan stops at the first match, so duplicate ids in the selection make no
                // difference.
                for (selectedId in selectedIds) {
                    if ((selectedId as Number).toLong() == id) {
                        isSelected = true
                        break
                    }
                }
                // animateItem comes from the grid item scope, hence the with block; the modifier
                // then fills the cell width before the click handler is added.
                val modifier = with(gridScope) { Modifier.animateItem() }
                    .fillMaxWidth()
                val clickHandler = remember(
                    onClick,
                    file
                ) {
                    ItemClick(onClick, file, 8)
                } as () -> Unit
                val clickableModifier = modifier.clickable(onClick = clickHandler)
                ProfileKt.Work(
                    file,
                    enabled,
                    isSelected,
                    clickableModifier
                )
            }
        }
        return Unit
    }
}
