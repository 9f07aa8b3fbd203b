/*
 * Draws the RctDeleteButton pinned to the top-end corner of the enclosing box and sends the given
 * item to onItemClick when it is clicked. The click handler is remembered and rebuilt only when
 * the callback or the item changes. The whole body is skipped when the composer reports nothing
 * changed.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class TopEndClickableBox(
    private val onItemClick: (ConfigEntry) -> Unit,
    private val item: ConfigEntry,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(box: BoxScope, composer: Composer, intValue: Int) {
        var flags = intValue
        // When the caller left the box's change bits unset, they are filled in here: 4 if the box
        // changed and 2 otherwise.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(box)) 4 else 2
        }
        // With intValue 16 and an unchanged box, flags become 18, and 18 masked with 0x13 is 18,
        // so the body may skip. A changed box gives 20, which masks to 16, so the body runs.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    707264506,
                    flags,
                    -1,
                    "com.mellarel.lumefilm.feature.image.presentation.composables.Items.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ImageRct.kt:300)"
                )
            }
            val modifier = with(box) { Modifier.align(Alignment.TopEnd) }
            val changed = composer.changed(onItemClick) or composer.changed(item)
            var tail = composer.rememberedValue()
            if (changed || tail === Composer.Empty) {
                tail = { onItemClick.invoke(item) }
                composer.updateRememberedValue(tail)
            }
            ImageRctComposables.RctDeleteButton(
                modifier.clickable(
                    onClick = tail as () -> Unit
                ),
                composer,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
