/*
 * Acts as a three-argument lambda whose behaviour is fixed by index. Index 0 renders inside an
 * AnimatedVisibilityScope: it passes value to CameraComposables.countDownTimer over a full-size,
 * content-centred modifier, or skips the group when the composer allows it. Index 1 passes value,
 * a list, the composer and the change flags to TabRowKt.k. Any other index passes the same
 * arguments to TabRowKt.a.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabRowKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class CameraOverlayComposable(@JvmField val value: Int, @JvmField val index: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (index) {
            0 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // The first argument is false only when the bits masked by 0x11 equal exactly 16.
                // For example, intValue 16 gives false and lets the composer skip the body, while
                // 0 or 17 gives true.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // The trace start and end calls are each guarded by isTraceInProgress, so the
                    // markers stay paired and cost nothing when tracing is off.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1540909807, intValue, -1,
                            "com.mellarel.lumefilm.feature.camera.presentation.composables.CountDownTimerOverlay.<anonymous> (CameraView.kt:1346)"
                        )
                    }
                    CameraComposables.countDownTimer(
                        Modifier
                            .fillMaxSize()
                            .wrapContentSize(), value, composer, 48
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping to the group end keeps the composer's group structure consistent
                    // when the body does not run.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> TabRowKt.k(value, p1 as List<*>, p2 as Composer, p3 as Int)

            else -> TabRowKt.a(value, p1 as List<*>, p2 as Composer, p3 as Int)
        }
    }
}
