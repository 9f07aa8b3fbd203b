/*
 * Puts several composable content lambdas and one measure lambda behind a single three-argument
 * function, and mode picks which body runs. The constructor captures a flag and two opaque values,
 * and each mode casts them to its own types. The invocation arguments carry the scope, then the
 * composer or measurable, then the changed flags or constraints. Modes 0, 2 and the default mode
 * each either run their body between optional trace events or call skipToGroupEnd, and they return
 * Unit. Mode 1 returns whatever the dropdown measure helper returns.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.mellarel.lumefilm.R

class ComposeContentLambda2(
    val flag: Boolean,
    val data: Any?,
    val extra: Any?,
    val mode: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes data before flag and forwards both to the primary constructor in its order. For
     * example, (session, true, f, 0) stores flag = true, data = session, extra = f and mode = 0.
     */
    constructor(data: Any?, flag: Boolean, function: Function1<*, *>, mode: Int) : this(flag, data, function, mode)

    /**
     * Every branch casts its captured values and arguments unchecked, so a mode paired with values
     * of the wrong types fails with ClassCastException at the first mismatched cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? = when (mode) {
        0 -> {
            val result = data as CameraSession
            val function = extra as Function1<*, *>
            val animatedVisibilityScope = o as AnimatedVisibilityScope
            val composer = o1 as Composer
            val changedFlags = o2 as Int
            // The first argument is false only when bits 0x11 equal exactly 16. For example,
            // changedFlags 16 gives false, while 17 or 0 gives true. shouldExecute then decides
            // between running the body and skipToGroupEnd.
            if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1383189921,
                        changedFlags,
                        -1,
                        "com.example.lumefilm.feature.camera.presentation.composables.PaletteOverlay.<anonymous> (CameraView.kt:1544)"
                    )
                }
                // A null options list becomes empty, so effects.size passes 0 and selectedRow
                // comes out as -1.
                val effects = result.options.orEmpty()
                val label = result.presets
                // Animates toward 1 while flag is set and toward 0 otherwise, and the result feeds
                // the layer alpha below.
                val alphaState: State<Float> =
                    animateFloatAsState(if (flag) 1f else 0f, null, 0f, null, null, composer, 0, 30)
                val pending = result.selection
                val activeId = result.selectedKey

                // Maps the pending selection to a column and an index. Both scroll targets give
                // (1, 0). A PresetSource gives the preset count and the position of its id, or -1
                // when no preset matches. Anything else gives (0, -1). With three presets and the
                // id at position 2, the pair is (3, 2).
                val (selectedColumn, selectedIndex) = when (pending) {
                    ScrollTargetNone, ScrollTargetEnd -> 1 to 0
                    is PresetSource -> label.size to label.indexOfFirst { it.id == pending.id }
                    else -> 0 to -1
                }
                // This is the position of the effect whose key equals selectedKey, or -1 when none
                // matches or the list is empty.
                val selectedRow = effects.indexOfFirst { it.key() == activeId }

                val modifier = Modifier.fillMaxSize()
                // The layer block is cached in the composition and rebuilt only when the alpha
                // state object changes or nothing is remembered yet. It reads alphaState.value
                // when the layer block runs, not at this point.
                val changed = composer.changed(alphaState)
                var layerBlock: Any? = composer.rememberedValue()
                if (changed || layerBlock === Composer.Empty) {
                    layerBlock = { scope: GraphicsLayerScope -> scope.alpha = alphaState.value }
                    composer.updateRememberedValue(layerBlock)
                }

                PaletteComposables.selectionIndicator(
                    function,
                    selectedColumn,
                    selectedIndex,
                    effects.size,
                    selectedRow,
                    modifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit),
                    composer,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        1 -> {
            // This mode is a measure step rather than a composable. It forwards the flag, both int
            // states, the measure scope, the measurable and the constraints, and returns the
            // helper's result as is.
            val expanded = data as MutableIntState
            val popupExpanded = extra as MutableIntState
            val measureScope = o as MeasureScope
            `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.h(
                flag,
                expanded,
                popupExpanded,
                measureScope,
                o1 as Measurable,
                o2 as Constraints
            )
        }

        2 -> {
            val currentTab = data as ListItemHolder
            val onClick = extra as Function1<*, *>
            o as LazyItemScope
            val composer = o1 as Composer
            val changedFlags = o2 as Int
            if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2114058717,
                        changedFlags,
                        -1,
                        "com.example.lumefilm.feature.camera.presentation.composables.menu.WhiteBalanceItems.<anonymous>.<anonymous>.<anonymous> (HomeMenu.kt:307)"
                    )
                }
                // The manual white balance item is marked selected only while the current tab
                // equals DefaultScrollBehavior.
                val selected = currentTab == DefaultScrollBehavior
                // The click wrapper is remembered and rebuilt only when onClick changes, so
                // recompositions with the same callback keep one CallbackLambda instance.
                val changed = composer.changed(onClick)
                var clickAction: Any? = composer.rememberedValue()
                if (changed || clickAction === Composer.Empty) {
                    clickAction = CallbackLambda(onClick, 15)
                    composer.updateRememberedValue(clickAction)
                }
                // flag only enables or disables the click, while the selected state comes from the
                // tab comparison above.
                MenuComposables.menuItem(
                    R.drawable.feature_camera_white_balance_manual_selected,
                    R.string.camera_white_balance_manual,
                    Modifier.clickable(enabled = flag, onClick = clickAction as () -> Unit),
                    R.drawable.feature_camera_white_balance_unselected,
                    selected,
                    composer,
                    0,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            val selectedPath = data as String
            val fallbackPath = extra as String
            val boxScope = o as BoxScope
            val composer = o1 as Composer
            var changedFlags = o2 as Int
            // When bits 2 and 4 are both clear, the composer is asked whether the box scope
            // changed, and the flags gain 4 if it changed or 2 if not. For example, 0 becomes 2
            // for an unchanged scope.
            if ((changedFlags and 6) == 0) {
                changedFlags = changedFlags or (if (composer.changed(boxScope)) 4 else 2)
            }
            // The mask 0x13 also covers the bit set above. Flags 18 give false, while 16 or 20
            // give true.
            if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -445551924,
                        changedFlags,
                        -1,
                        "com.example.lumefilm.feature.camera.presentation.composables.menu.WhiteBalanceButton.<anonymous> (HomeMenu.kt:367)"
                    )
                }
                // Shows selectedPath while flag is set and fallbackPath otherwise, sized to match
                // the enclosing box.
                FilterThumbnailImage.image(
                    if (flag) selectedPath else fallbackPath,
                    null,
                    with(boxScope) { Modifier.matchParentSize() },
                    null,
                    null,
                    composer,
                    48,
                    2040
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
