/*
 * Content lambda for an AnimatedVisibility block, with two behaviours chosen by kind. Kind 0 shows
 * the filter name held in state and draws nothing while it is null. Any other kind draws a more
 * item whose click handler is remembered once and updates state. Both branches follow the
 * composer's skip check and wrap their work in trace markers when tracing is on.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class OverlayContentLambda(
    private val state: MutableState<*>,
    private val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // The body runs unless the change bits report unchanged inputs. For example,
                // changed = 16 gives 16 and 0x11 = 16, so the first argument is false and the
                // composer may skip. The low bit is passed on as the second argument.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1471360872,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.camera.presentation.composables.FilterNameOverlay.<anonymous> (CameraView.kt:1877)",
                        )
                    }
                    // State must hold a String or null. A null name emits nothing but still closes
                    // the trace section opened above.
                    val filterName = state.value as String?
                    if (filterName == null) {
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        filterName(
                            filterName,
                            Modifier
                                .fillMaxWidth()
                                .wrapContentWidth(),
                            composer,
                            48,
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                } else {
                    // When skipped, the composer keeps the output from the previous composition
                    // for this group.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1965221344,
                            changed,
                            -1,
                            "com.mellarel.lumefilm.feature.mediapicker.presentation.MediaPicker.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MediaPicker.kt:340)",
                        )
                    }
                    // No key guards this value, so the handler is built on first composition and
                    // reused afterwards. It keeps the state reference it captured at that time.
                    var onClick = composer.rememberedValue()
                    // Composer.Empty marks a slot with no value yet, which happens only on first
                    // composition.
                    if (onClick == Composer.Empty) {
                        onClick = StateUpdater(state, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    moreItem(
                        onClick as Function0<*>,
                        Modifier.fillMaxWidth(),
                        composer,
                        54,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
