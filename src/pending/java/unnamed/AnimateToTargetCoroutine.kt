package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring

// Coroutine that animates a progress value from 0f to 1f, handing each frame to the update logic.
internal class AnimateToTargetCoroutine(
    private val animatable: PointerGestureHandler,
    private val animationSpec: AnimationSpec<Float>,
    private val fromValue: ValueRef,
    private val toValue: ValueRef,
    private val onUpdate: CallbackRef,
    private val velocity: GestureState,
    private val onFinished: CallbackRef,
    private val startTime: Long
) {
    /**
     * The animated value is a 0f to 1f progress, not the real range. fromValue and toValue go to
     * the per-frame update logic instead.
     */
    suspend fun run() {
        // Initialize animation state starting at 0f with no initial velocity.
        val initialState = AnimationState(initialValue = 0f)

        // Adjust animation spec for spring-based animations by reducing the visibility threshold.
        val adjustedSpec = animationSpec.let { spec ->
            if (spec is SpringSpec) {
                // Damping and stiffness carry over unchanged. On a 0f to 1f scale, a 0.0001f
                // threshold keeps the spring running until progress is within 0.0001 of 1f.
                spring(
                    dampingRatio = spec.dampingRatio,
                    stiffness = spec.stiffness,
                    visibilityThreshold = 0.0001f // More precise threshold for smoother completion.
                )
            } else {
                // Tween and other non-spring specs are used unchanged and keep their own end
                // behaviour.
                spec // Retain original spec for non-spring animations.
            }
        }

        // Set up update logic to be executed on each animation frame.
        val updateLogic = AnimateToTargetUpdate(
            fromValue = fromValue,
            toValue = toValue,
            onUpdate = onUpdate,
            velocity = velocity,
            onFinished = onFinished,
            animatable = animatable,
            startTime = startTime
        )

        // Perform the animation from 0f to 1f using the adjusted spec and update logic.
        initialState.animateTo(
            targetValue = 1f,
            animationSpec = adjustedSpec,
            sequentialAnimation = false,
            block = updateLogic
        )
    }
}
