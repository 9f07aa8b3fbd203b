/*
 * Packs four different composable lambdas into one Function3 class, with variant choosing which
 * one invoke runs. The captured values sit in first, second, third and flag. The three invoke
 * arguments are always a modifier or lazy item scope, the Composer, and the changed bitmask.
 * Variants 0 and 2, and every other value, forward to library composables. Variant 1 draws one
 * overlay config list item itself, with skipping, tracing and a remembered click lambda.
 */
package unnamed

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.ToggleableKt
import androidx.compose.foundation.text.TextFieldScrollKt
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState

class ComposeLambdaWrapper(
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
    val third: Any?,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds variant 0: the label goes to first, the role to second, the click lambda to third,
     * and enabled to flag.
     */
    constructor(enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit) :
        this(onClickLabel, enabled, role, onClick, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any variant other than 0, 1 or 2 falls to the toggleable branch.
        when (variant) {
            0 -> {
                val onClickLabel = first as String?
                val role = second as Role?
                val onClick = third as () -> Unit
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = p3 as Int
                // flag is passed through as the enabled argument.
                return ClickableKt.c(flag, onClickLabel, role, onClick, modifier, composer, changed)
            }

            1 -> {
                // Item of the overlay config list
                val config = first as OverlayConfig
                val onItemClick = second as (Any?) -> Unit
                val item = third
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller left the scope bits of the mask unset, they are filled in from
                // whether the composer reports the scope as changed: 4 if it changed, else 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // When the composer says execution is not needed, the whole group is skipped and
                // the item is not redrawn.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        // Each trace start is paired with the traceEventEnd below, and both run
                        // only while tracing is active.
                        traceEventStart(
                            1876844468,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.image.presentation.composables.ConfigList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ImageOverlay.kt:160)",
                        )
                    }
                    val iconRes = overlayConfigIconRes(config)
                    val labelRes = overlayConfigLabelRes(config)
                    // animateItem is defined on LazyItemScope, hence the receiver switch to the
                    // scope.
                    val modifier = with(scope) { Modifier.animateItem() }
                    // The click lambda lives in a composer slot. It is rebuilt only when
                    // onItemClick or item changes, or when the slot is still empty, so unchanged
                    // recompositions reuse the same instance.
                    val invalid = composer.changed(onItemClick) or composer.changed(item)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = { onItemClick(item) }
                        composer.updateRememberedValue(onClick)
                    }
                    ConfigListItem(
                        iconRes,
                        labelRes,
                        0,
                        composer,
                        modifier.clickable(onClick = onClick as () -> Unit),
                        flag,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // This branch draws through the composer and has no value to return, so it always
                // returns Unit.
                return Unit
            }

            2 -> {
                val position = first as TextFieldScrollerPosition
                val effect = second as OverscrollEffect?
                val source = third as MutableInteractionSource?
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = p3 as Int
                // flag fills the second argument, between the scroller position and the overscroll
                // effect.
                return TextFieldScrollKt.b(position, flag, effect, source, modifier, composer, changed)
            }

            else -> {
                val state = first as ToggleableState
                val role = second as Role?
                val onClick = third as () -> Unit
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = p3 as Int
                return ToggleableKt.a(state, flag, role, onClick, modifier, composer, changed)
            }
        }
    }
}
