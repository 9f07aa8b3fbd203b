/*
 * Packs several unrelated callbacks into one (Any?) -> Any? object. Each instance holds three
 * untyped slots, a boolean and a variant fixed at construction, and invoke casts the slots and its
 * argument to the types that variant expects. Some variants fill lazy list or grid scopes with
 * header and row items, one toggles expansion or commits a selection, and one launches a pager
 * sync job tied to a resume/pause effect. The rest forward their casts to helper functions and
 * return the result. Callers must pair each variant with matching slot types, because a mismatch
 * surfaces as a ClassCastException only when invoke runs.
 */
package unnamed

import androidx.camera.camera2.impl.FocusMeteringControl
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.selection.e
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.ModalWideNavigationRailState
import androidx.compose.material3.RailPredictiveBackState
import androidx.compose.material3.i
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.work.ListenableWorker
import androidx.work.impl.WorkerWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The variant selects which of the combined callbacks an instance runs.
internal class ListSectionBuilder : (Any?) -> Any? {
    /**
     * Values 0 through 8 pick their own branch in invoke; any other value, including a negative
     * one, takes the final else branch.
     */
    private val variant: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val flag: Boolean

    /**
     * This typed constructor always produces variant 4, which makes its slot types agree with that
     * branch's casts.
     */
    constructor(
        flag: Boolean,
        controller: ItemController,
        onEvent: (SelectionEvent) -> Unit,
        expanded: MutableState<Boolean>
    ) {
        variant = 4
        this.flag = flag
        first = controller
        second = onEvent
        third = expanded
    }

    /**
     * The three generic constructors store the same fields and differ only in where flag sits
     * among the parameters. None of them checks that variant and slot types agree.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.flag = flag
        this.third = third
    }

    constructor(first: Any?, flag: Boolean, second: Any?, third: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, flag: Boolean, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.flag = flag
    }

    /**
     * Casts to List<Any?>, function types and MutableState<Boolean> cannot be checked at runtime,
     * so a wrong element or parameter type fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            // Forwards the slots, flag and argument to e and returns its result.
            0 -> e(
                first as Function0<*>,
                flag,
                second as ImageBitmap,
                third as ColorFilter?,
                value as ContentDrawScope
            )
            // The list gets two header items, with indices 0 and 1, followed by one row per
            // element keyed by ListItemKeys(23); a three-element list therefore adds five items.
            1 -> {
                val list = first as List<Any?>
                val header = second as HeaderModel
                val onEvent = third as (Any?) -> Unit
                val scope = value as LazyListScope
                scope.item { HeaderItem(header, flag, onEvent, 0) }
                scope.item { HeaderItem(header, flag, onEvent, 1) }
                scope.items(list, key = ListItemKeys(23)) { item ->
                    ListRow(item, flag, onEvent, 0, header)
                }
                Unit
            }
            // The argument may be null here and is passed on as an optional Throwable.
            2 -> FocusMeteringControl.a(
                first as MeteringCompleter,
                second as MeteringAction,
                third as FocusMeteringControl,
                flag,
                value as Throwable?
            )
            // Rows are given no explicit key, so the lazy list identifies them by position; three
            // elements add four items, counting the header.
            3 -> {
                val list = first as List<Any?>
                val section = second as SectionModel
                val onEvent = third as (Any?) -> Unit
                val scope = value as LazyListScope
                scope.item { SectionHeader(section, flag, onEvent, 2) }
                scope.items(list) { item ->
                    ListRow(item, flag, onEvent, 1, section)
                }
                Unit
            }
            // When flag is true, only the expanded state flips, for example from false to true,
            // and neither the commit nor the event happens. Otherwise the controller is committed
            // before a SelectionEvent for the item is sent.
            4 -> {
                val controller = first as ItemController
                val onEvent = second as (SelectionEvent) -> Unit
                val expanded = third as MutableState<Boolean>
                val item = value as SelectedItem
                if (flag) {
                    expanded.value = !expanded.value
                } else {
                    ItemController.commit(controller)
                    onEvent(SelectionEvent(item))
                }
                Unit
            }
            // The argument is the sheet value passed first to ModalBottomSheetState.Companion.a,
            // whose result is returned.
            5 -> {
                val density = first as Density
                val confirmValueChange = second as (ModalBottomSheetValue) -> Boolean
                val spec = third as AnimationSpec<Float>
                ModalBottomSheetState.Companion.a(
                    value as ModalBottomSheetValue,
                    density,
                    confirmValueChange,
                    spec,
                    flag
                )
            }
            // The sync job runs on the captured coroutine scope, and the job is handed together
            // with the effect scope to PauseEffectResult, which invoke returns.
            6 -> {
                val coroutineScope = first as CoroutineScope
                val pagerState = second as PagerState
                val list = third as List<Any?>
                val scope = value as LifecycleResumePauseEffectScope
                val job = coroutineScope.launch(
                    block = PagerPageSync(pagerState, flag, list, coroutineScope)
                )
                PauseEffectResult(scope, job, 2)
            }
            // Each grid row receives the full selected list, and items are keyed by
            // GridItemKeys(17).
            7 -> {
                val list = first as List<Any?>
                val selected = second as List<Any?>
                val onEvent = third as (Any?) -> Unit
                val scope = value as LazyGridScope
                scope.items(list, key = GridItemKeys(17)) { item ->
                    ListRow(item, flag, selected, onEvent)
                }
                Unit
            }
            // Variant 8 forwards to i. Every unlisted variant instead forwards to WorkerWrapper.a,
            // with the second slot cast to String and the argument to an optional Throwable.
            8 -> i(
                first as Animatable<Float, AnimationVector1D>,
                second as ModalWideNavigationRailState,
                third as RailPredictiveBackState,
                flag,
                value as GraphicsLayerScope
            )
            else -> WorkerWrapper.a(
                first as ListenableWorker,
                flag,
                second as String,
                third as WorkerWrapper,
                value as Throwable?
            )
        }
    }
}
