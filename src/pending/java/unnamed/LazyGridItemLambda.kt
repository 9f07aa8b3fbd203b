/*
 * Supplies grid item content as a three-argument composable lambda, with caseId choosing the body.
 * Case 0 renders MediaCard.Content with a modifier that animates item placement, runs appLanguages
 * on click and forwards visibility changes to visibilityCallback. Any other caseId passes both
 * stored functions and the arguments to SelectionMagnifierKt.a.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onVisibilityChanged

class LazyGridItemLambda(
    @JvmField val appLanguages: Function0<Unit>,
    @JvmField val visibilityCallback: Function1<Any?, Unit>,
    @JvmField val caseId: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (caseId) {
            0 -> {
                p1 as LazyGridItemScope
                p2 as Composer
                var bindingTracker: Int = p3 as Int
                // When bits 1 and 2 of the tracker are both clear, the scope's change state is
                // unknown, so it is recorded: 4 if the composer reports p1 changed, otherwise 2.
                if ((bindingTracker and 6) == 0) {
                    bindingTracker = bindingTracker or if (p2.changed(p1)) 4 else 2
                }
                // The first argument is false only when the bits masked by 19 read exactly 18; a
                // tracker of 20 masks to 16 and passes true. The low bit goes along for the
                // composer's decision.
                if (p2.shouldExecute(
                        (bindingTracker and 19) != 18,
                        bindingTracker and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1838773851, bindingTracker, -1,
                            "com.mellarel.lumefilm.feature.mediapicker.presentation.Items.<anonymous>.<anonymous>.<anonymous> (MediaPicker.kt:658)"
                        )
                    }
                    MediaCard.Content(
                        with(p1) { Modifier.animateItem() }
                            .clickable(onClick = appLanguages)
                            .onVisibilityChanged(callback = visibilityCallback),
                        p2,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // A skipped body still has to move the composer past this group's slots.
                    p2.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                return SelectionMagnifierKt.a(appLanguages, visibilityCallback, p1 as Modifier, p2 as Composer, p3 as Int)
            }
        }
    }
}
