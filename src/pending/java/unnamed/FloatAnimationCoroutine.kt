/*
 * Suspending helpers for value animations and a temporary Compose overlay. animateFloatTo
 * publishes its target in a float state while an Animatable runs and sets NaN when it finishes.
 * springAnimateTo springs the gesture's userZoom towards a value and passes each frame to
 * GestureFrameCallback. showOverlay adds a ComposeView over the held activity's content, waits
 * until rendering stops, then removes the view and resumes with null.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun animateFloatTo(
    value: Float,
    animatable: Animatable<Float, AnimationVector1D>,
    state: MutableFloatState,
    block: (Animatable<Float, AnimationVector1D>) -> Unit
) {
    state.floatValue = value
    animatable.animateTo(value) {
        block(this)
    }
    // NaN after a completed run tells readers of the state that no target is pending.
    state.floatValue = Float.NaN
}

internal suspend fun springAnimateTo(
    value: Float,
    gestureState: GestureState,
    pointerHandler: PointerGestureHandler,
    serviceHolder: ServiceHolder
) {

    val animState = AnimationState(
        gestureState.userZoom
    )

    // The default spring's damping ratio and stiffness are kept; only the visibility threshold is
    // set to 0.0001, so the animation runs until it is that close to the target.
    var springAnim = spring<Float>()
    springAnim = spring(
        springAnim.dampingRatio,
        springAnim.stiffness,
        0.0001f
    )

    animState.animateTo(
        value,
        springAnim,
        block = GestureFrameCallback(
            pointerHandler,
            gestureState,
            serviceHolder
        )
    )

}

internal suspend fun showOverlay(
    cornerRadius: Float,
    size: WidthHeight,
    graphicsLayers: List<*>
): Any? {
    val context = ContextHolder2.contextRef?.get() as Activity?
    if (context == null) {
        IllegalStateReporter.report("Unable to find an activity")
        // Returns null without suspending when no activity is held.
        return null
    }

    return suspendCancellableCoroutine<Any?> { continuation ->
        val rootView = context.findViewById<ViewGroup>(android.R.id.content)

        val lifecycleOwner = rootView.findViewTreeLifecycleOwner()
        if (lifecycleOwner == null) {
            ErrorLog.log("Unable to find a lifecycle owner")
            // Resumes at once, so no overlay is added.
            continuation.resume(null)
            return@suspendCancellableCoroutine
        }

        val composeViewRef = ComposeView(context)
        rootView.addView(
            composeViewRef,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        val isEffectRendering = HardwareBufferEffects()

        composeViewRef.setContent {
            OverlayContent(size.width,size.height, graphicsLayers, cornerRadius, isEffectRendering)
        }

        lifecycleOwner.lifecycleScope.launch {
            // Polls every 16 ms, inside the owner's lifecycleScope, so the wait is tied to that
            // lifecycle.
            while (isEffectRendering.rendering) {
                delay(16)
            }
            rootView.removeView(composeViewRef)
            continuation.resume(null)
        }

        continuation.invokeOnCancellation {
            // Clearing the flag ends the polling loop, and the view is removed here instead.
            isEffectRendering.rendering = false
            rootView.removeView(composeViewRef)
        }
    }
}
