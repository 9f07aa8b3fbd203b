/*
 * Renders one cell or row of a lazy grid or list: invoke reads the element at the given index from
 * items, casts it to the type its kind expects, and calls the matching cell or row composable.
 * Each of the three branches follows the same order. It computes dirty bits for the scope and
 * index and skips the body when the composer allows. Otherwise it opens a replace group, builds or
 * reuses remembered click wrappers, emits the composable and closes the group. The wrappers bind
 * the shared handlers to one element each, so every cell's callback captures its own item. The
 * class holds no mutable state, and the cached wrappers live in the composer's slot table.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * Item content for lazy grids and lists: [kind] 0 and 1 draw grid cells, any other value draws a list row.
 * For grid cells [onItemAction] holds the selected id, for list rows a callback.
 */
class ItemsLazyContent private constructor(
    val kind: Int,
    val items: List<*>,
    val onItemAction: Any?,
    val onItemClick: Function1<*, *>,
    val onItemLongClick: Function1<*, *>,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * List-row form: kind is fixed to 2, so invoke takes the else branch, and the fourth argument
     * lands in onItemAction, where that branch casts it to a one-argument function.
     */
    constructor(
        items: List<*>,
        onItemClick: Function1<*, *>,
        onItemLongClick: Function1<*, *>,
        onItemAction: Function1<*, *>,
    ) : this(2, items, onItemAction, onItemClick, onItemLongClick)

    /**
     * Grid form: the selected id goes into onItemAction, and kind picks the GridItem branch (0) or
     * the GridRecord branch (1); any other value routes invoke to the list branch.
     */
    constructor(
        items: List<*>,
        selectedId: Long?,
        onItemClick: Function1<*, *>,
        onItemLongClick: Function1<*, *>,
        kind: Int,
    ) : this(kind, items, selectedId, onItemClick, onItemLongClick)

    /**
     * Matches the shape the lazy DSL gives item content (scope, index, composer, changed bits),
     * all typed Any? so one class can serve both grid and list scopes; each branch casts them
     * back.
     */
    override operator fun invoke(
        scopeArg: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        when (kind) {
            0 -> {
                val itemScope = scopeArg as LazyGridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When the caller left the scope bits under mask 0x6 at zero, the composer is
                // asked directly: 4 records a changed scope, 2 an unchanged one. Nonzero bits are
                // taken as given.
                var dirty = if ((changed and 0x6) == 0) {
                    changed or if (composer.changed(itemScope)) 4 else 2
                } else {
                    changed
                }
                // Same treatment for the index in the next bit slot: 0x20 when it changed, 0x10
                // when it did not. For example, an unchanged scope and index with no other caller
                // bits give dirty 0x12.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
                }
                // The body is skipped only when the masked bits equal 0x92, and bit 1 passed as
                // the second argument forces execution; skipping reuses the previous output.
                if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1117249557,
                            dirty,
                            -1,
                            "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)"
                        )
                    }
                    // index comes from the lazy layout and is expected to be within items; an
                    // element of another type makes this cast throw.
                    val item = items[index] as GridItem
                    // The remembered values below are read by position inside this group, so their
                    // order must stay the same on every composition, and the group must be closed
                    // by endReplaceGroup.
                    composer.startReplaceGroup(-1671302335)
                    val id = item.id
                    val title = item.title
                    // Example: selectedId 7 and item id 7 mark the cell selected, while a null
                    // selectedId leaves every cell unselected.
                    val selectedId = onItemAction as Long?
                    val selected = selectedId != null && id == selectedId
                    val status = item.status
                    val marked = status is MarkedStatus
                    val flagged = status is FlaggedStatus
                    val checked = item.checked
                    // The wrapper is rebuilt when either the handler or the item changes and
                    // reused otherwise, so the cell does not get a new lambda each recomposition;
                    // Composer.Empty marks a slot with no value yet, as on first composition.
                    val longClickChanged = composer.changed(onItemClick) or composer.changed(item)
                    var longClick = composer.rememberedValue()
                    if (longClickChanged || longClick === Composer.Empty) {
                        longClick = GridItemCallback(onItemClick, item, 0)
                        composer.updateRememberedValue(longClick)
                    }
                    val localTitle = longClick as () -> Unit
                    val clickChanged = composer.changed(onItemLongClick) or composer.changed(item)
                    var click = composer.rememberedValue()
                    if (clickChanged || click === Composer.Empty) {
                        click = GridItemCallback(onItemLongClick, item, 1)
                        composer.updateRememberedValue(click)
                    }
                    // Both wrappers go into one combinedClickable modifier: the one tagged 0 as
                    // onLongClick, the one tagged 1 as onClick. The trailing 0 passes no changed
                    // bits, so the cell compares its own parameters.
                    GridItemCell(
                        title,
                        selected,
                        marked,
                        flagged,
                        checked,
                        Modifier.combinedClickable(onLongClick = localTitle, onClick = click as () -> Unit),
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Reached when inputs are unchanged; skipping the whole group keeps the slot
                    // table aligned without re-running the remembers above.
                    composer.skipToGroupEnd()
                }
            }
            // Mirrors branch 0 for GridRecord elements, with its own group key and
            // GridRecordCallback wrappers, so the two grid kinds keep separate slot layouts.
            1 -> {
                val itemScope = scopeArg as LazyGridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 0x6) == 0) {
                    changed or if (composer.changed(itemScope)) 4 else 2
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
                }
                if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1117249557,
                            dirty,
                            -1,
                            "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)"
                        )
                    }
                    val record = items[index] as GridRecord
                    composer.startReplaceGroup(57967784)
                    val id = record.id
                    val title = record.title
                    val selectedId = onItemAction as Long?
                    val selected = selectedId != null && id == selectedId
                    val status = record.status
                    val marked = status is MarkedStatus
                    val flagged = status is FlaggedStatus
                    val checked = record.checked
                    val longClickChanged = composer.changed(onItemClick) or composer.changed(record)
                    var longClick = composer.rememberedValue()
                    if (longClickChanged || longClick === Composer.Empty) {
                        longClick = GridRecordCallback(onItemClick, record, 0)
                        composer.updateRememberedValue(longClick)
                    }
                    val localTitle = longClick as () -> Unit
                    val clickChanged = composer.changed(onItemLongClick) or composer.changed(record)
                    var click = composer.rememberedValue()
                    if (clickChanged || click === Composer.Empty) {
                        click = GridRecordCallback(onItemLongClick, record, 1)
                        composer.updateRememberedValue(click)
                    }
                    GridRecordCell(
                        title,
                        selected,
                        marked,
                        flagged,
                        checked,
                        Modifier.combinedClickable(onLongClick = localTitle, onClick = click as () -> Unit),
                        composer,
                        0,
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
                // List rows run in a LazyItemScope rather than a grid scope, and onItemAction is
                // cast here to the one-argument function the list-row constructor stores.
                val itemScope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val onAction = onItemAction as Function1<*, *>
                var dirty = if ((changed and 0x6) == 0) {
                    changed or if (composer.changed(itemScope)) 4 else 2
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
                }
                if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018,
                            dirty,
                            -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    val item = items[index] as ListItemData
                    composer.startReplaceGroup(919220115)
                    val title = item.title
                    val subtitle = item.subtitle
                    // Three wrappers, tagged 1, 2 and 3, bind onItemClick, onItemLongClick and
                    // onAction to this row's item. Each is keyed on its handler and the item, and
                    // all three are read from the slot table in this fixed order.
                    val changed1 = composer.changed(onItemClick) or composer.changed(item)
                    var cached = composer.rememberedValue()
                    if (changed1 || cached === Composer.Empty) {
                        cached = ItemCallback(onItemClick, item, 1)
                        composer.updateRememberedValue(cached)
                    }
                    val localTitle = cached as () -> Unit
                    val changed2 = composer.changed(onItemLongClick) or composer.changed(item)
                    cached = composer.rememberedValue()
                    if (changed2 || cached === Composer.Empty) {
                        cached = ItemCallback(onItemLongClick, item, 2)
                        composer.updateRememberedValue(cached)
                    }
                    val localTitle1 = cached as () -> Unit
                    val changed3 = composer.changed(onAction) or composer.changed(item)
                    cached = composer.rememberedValue()
                    if (changed3 || cached === Composer.Empty) {
                        cached = ItemCallback(onAction, item, 3)
                        composer.updateRememberedValue(cached)
                    }
                    val localTitle2 = cached as () -> Unit
                    // animateItem comes from the item scope and is applied before fillMaxWidth,
                    // letting the lazy list animate this row when items move, appear or disappear
                    // while it fills the list width.
                    Item(
                        title,
                        subtitle,
                        localTitle,
                        localTitle1,
                        localTitle2,
                        with(itemScope) { Modifier.animateItem() }.fillMaxWidth(),
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Same skip as the grid branches; the trace start and end calls are paired
                    // only on the executing path.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
