/*
 * Dispatches on a mode number to one of four composable or layout bodies, so that one
 * three-argument function class can stand in for several lambdas. The target field holds what the
 * chosen mode needs: a click callback for modes 0 to 2, and a State for any other mode. The three
 * invoke arguments are cast to types that depend on the mode, so a caller must pass the shapes
 * that its mode expects or the casts throw.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import com.mellarel.lumefilm.R

class ComposeSwitchLambda(
    private val target: Any?,
    private val enabled: Boolean,
    private val mode: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the flag first but stores the click callback as target, giving the same field layout
     * as the primary constructor.
     */
    constructor(enabled: Boolean, onClick: Function0<*>, mode: Int) : this(onClick, enabled, mode)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                // Mode 0 passes the callback and flag, plus the modifier, composer and int from
                // the call arguments, straight through and returns whatever that call returns.
                return AndroidSelectionHandles_androidKt.f(
                    target as Function0<*>,
                    enabled,
                    p1 as Modifier,
                    p2 as Composer,
                    p3 as Int
                )
            }
            1 -> {
                val onClick = target as () -> Unit
                // The image is a composable run with the caller's composer p2.
                val content: @Composable () -> Unit = { Image(
                    painter = ComposeUtils.drawableResource(R.drawable.feature_camera_palette),
                    contentDescription = stringResource(R.string.camera_palette_filter),
                    modifier = Modifier.clickable(enabled, onClick = onClick)
                ) }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p2 as Composer, 0)
                // Modes 1 and 2 only emit UI, so they return Unit.
                return Unit
            }
            2 -> {
                // Mode 2 reads p1 as the lazy list item scope, because animateItem is only
                // reachable inside that scope; the flag is forwarded unchanged to the preset item.
                val onButtonClick = target as () -> Unit
                val itemScope = p1 as LazyItemScope
                ImagePresetKt.PresetItem(
                    enabled,
                    with(itemScope) { Modifier.animateItem() }.clickable(onClick = onButtonClick)
                )
                return Unit
            }
            else -> {
                // Any mode other than 0, 1 or 2 acts as a measure step: p1 to p3 are the measure
                // scope, the child and its constraints, and the result of that call is returned.
                val boxState = target as State<*>
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                return SegmentedButtonKt.d(boxState, enabled, measureScope, measurable, constraints)
            }
        }
    }
}
