/*
 * Renders one row of a lazy list of ConfigEntry values. The list calls invoke with an item scope
 * and an index. The body reads items[index], derives the selection, focus and kind flags, builds
 * remembered click handlers and optional trailing content, and passes all of it to a row
 * composable. variant chooses between two near-identical bodies. Variant 0 uses isSameEntry,
 * EntryTrailingContent and ConfigEntryRow; every other value uses isSameListEntry,
 * ListEntryTrailingContent and ConfigListEntryRow, with different handler tags. All properties are
 * fixed at construction.
 */
package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class LazyItemsBuilder(
    val items: List<ConfigEntry>,
    val selectedKey: FilterValue<*>?,
    val focusedKey: FilterValue<*>?,
    val onClick: (String) -> Unit,
    val onLongClick: (String) -> Unit,
    val showContent: Boolean,
    val onItemAction: (ConfigEntry) -> Unit,
    val variant: Int
) : Function4<LazyItemScope, Int, Composer, Int, Any> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int): Any {
        when (variant) {
            0 -> {
                // Change information is folded into dirty only where the caller left it unset. If
                // changed and 6 is zero, 4 is added when the scope changed and 2 when it did not.
                // If changed and 0x30 is zero, 32 or 16 is added for the index in the same way.
                // Example: changed = 0 with an unchanged scope and index gives dirty = 2 or 16 =
                // 18.
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The row runs unless dirty masked with 0x93 equals 146. With dirty = 18 the mask
                // gives 18, so the row is composed. Otherwise the composer skips to the group end
                // and the row keeps its last output.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018,
                            dirty,
                            -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    // index comes from the lazy list and must lie within items; an index at or
                    // past items.size throws IndexOutOfBoundsException.
                    val item = items[index]
                    composer.startReplaceGroup(1320861341)
                    val itemTitle = item.name
                    val itemIcon = item.icon
                    val isSelected = isSameEntry(item, selectedKey)
                    val isFocused = isSameEntry(item, focusedKey)
                    // isAction and isChecked are type checks on item.kind, so an entry whose kind
                    // is neither class gets false for both flags.
                    val isAction = item.kind is ItemKindAction
                    val isChecked = item.kind is ItemKindToggle
                    val isValueMode = item.isValueMode
                    // The handler built from onClick is passed to combinedClickable as
                    // onLongClick, and the one built from onLongClick is passed as onClick. Each
                    // is rebuilt when its callback or the item changes and is otherwise reused.
                    // Remembered slots are read in call order, so that order must stay fixed.
                    val longClickChanged = composer.changed(onClick) or composer.changed(item)
                    var longClickAction = composer.rememberedValue()
                    if (longClickChanged || longClickAction === Composer.Empty) {
                        longClickAction = EntryClickHandler(onClick, item, 0)
                        composer.updateRememberedValue(longClickAction)
                    }
                    val longClick = longClickAction as () -> Unit
                    val clickChanged = composer.changed(onLongClick) or composer.changed(item)
                    var clickAction = composer.rememberedValue()
                    if (clickChanged || clickAction === Composer.Empty) {
                        clickAction = EntryClickHandler(onLongClick, item, 1)
                        composer.updateRememberedValue(clickAction)
                    }
                    val modifier = Modifier.combinedClickable(
                        onLongClick = longClick,
                        onClick = clickAction as () -> Unit
                    )
                    // trailingContent is a remembered composable lambda only when showContent is
                    // true; otherwise the row gets null. The else branch still opens and closes an
                    // empty group of its own.
                    val trailingContent: ComposableLambda?
                    if (showContent) {
                        composer.startReplaceGroup(1321508589)
                        trailingContent = rememberComposableLambda(
                            1132210446,
                            true,
                            EntryTrailingContent(onItemAction, item),
                            composer,
                            54
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1321836166)
                        composer.endReplaceGroup()
                        trailingContent = null
                    }
                    // The final argument 0 passes no change information, so the row compares its
                    // own parameters.
                    ConfigEntryRow(
                        itemTitle,
                        itemIcon,
                        isSelected,
                        isFocused,
                        isAction,
                        isChecked,
                        isValueMode,
                        modifier,
                        trailingContent,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This is the same dirty calculation as in variant 0 with the condition written
                // the other way round: a changed scope still adds 4 and an unchanged one adds 2.
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018,
                            dirty,
                            -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    val item = items[index]
                    composer.startReplaceGroup(-1839997275)
                    val itemTitle = item.name
                    val itemIcon = item.icon
                    // From here the body matches variant 0 except for the comparison helpers, the
                    // group keys, the handler tags (3 and 4 instead of 0 and 1), the
                    // trailing-content class and the row composable.
                    val isSelected = isSameListEntry(item, selectedKey)
                    val isFocused = isSameListEntry(item, focusedKey)
                    val isAction = item.kind is ItemKindAction
                    val isChecked = item.kind is ItemKindToggle
                    val isValueMode = item.isValueMode
                    val longClickChanged = composer.changed(onClick) or composer.changed(item)
                    var longClickAction = composer.rememberedValue()
                    if (longClickChanged || longClickAction === Composer.Empty) {
                        longClickAction = EntryClickHandler(onClick, item, 3)
                        composer.updateRememberedValue(longClickAction)
                    }
                    val longClick = longClickAction as () -> Unit
                    val clickChanged = composer.changed(onLongClick) or composer.changed(item)
                    var clickAction = composer.rememberedValue()
                    if (clickChanged || clickAction === Composer.Empty) {
                        clickAction = EntryClickHandler(onLongClick, item, 4)
                        composer.updateRememberedValue(clickAction)
                    }
                    val modifier = Modifier.combinedClickable(
                        onLongClick = longClick,
                        onClick = clickAction as () -> Unit
                    )
                    val trailingContent: ComposableLambda?
                    if (showContent) {
                        composer.startReplaceGroup(-1839350027)
                        trailingContent = rememberComposableLambda(
                            707264506,
                            true,
                            ListEntryTrailingContent(onItemAction, item),
                            composer,
                            54
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1839022450)
                        composer.endReplaceGroup()
                        trailingContent = null
                    }
                    // ConfigListEntryRow receives the same arguments, in the same order, as
                    // ConfigEntryRow in variant 0.
                    ConfigListEntryRow(
                        itemTitle,
                        itemIcon,
                        isSelected,
                        isFocused,
                        isAction,
                        isChecked,
                        isValueMode,
                        modifier,
                        trailingContent,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Both variants return the unit value, whether the row was composed or skipped.
        return UnitValue.INSTANCE
    }
}
