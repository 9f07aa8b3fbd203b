/*
 * Packs three unrelated two-argument callbacks into one class, chosen by mode, with six captured
 * values whose meaning changes per mode regardless of the property names. Mode 0 forwards every
 * captured value plus the composer and flags to a dropdown menu helper. Mode 1 handles a drag by
 * moving a normalized offset and then launching a coroutine. Other modes compose a top app bar
 * whose two content slots are remembered composable lambdas.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope

class ComposeRenderLambda(
    val scope: Any?,
    val state: Any?,
    val sizeState: Any?,
    val content: Any?,
    val onChange: Any?,
    val listState: Any?,
    val mode: Int
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? = when (mode) {
        // Returns the helper's own result, and the casts fix which captured property must hold
        // which value in this mode.
        0 -> ExposedDropdownMenuBoxScope.b(
            (scope as MutableTransitionState<Boolean>),
            (state as MutableState<IntSize>),
            (sizeState as ScrollState),
            (content as ExposedDropdownMenuBoxScope),
            (onChange as Modifier),
            (listState as Function3<Any?, Any?, Any?, Any?>),
            (o as Composer),
            o1 as Int
        )

        1 -> {
            @Suppress("UNCHECKED_CAST")
            val animationScope = scope as CoroutineScope

            @Suppress("UNCHECKED_CAST")
            val offsetState = state as MutableState<Offset>

            @Suppress("UNCHECKED_CAST")
            val sizeState = sizeState as MutableState<IntSize>

            @Suppress("UNCHECKED_CAST")
            val content = content as Function2<List<Any?>, Function3<Any?, Any?, Any?, Any?>, Unit>

            @Suppress("UNCHECKED_CAST")
            val onDrop = onChange as Function1<Int, Unit>

            @Suppress("UNCHECKED_CAST")
            val state = listState as MutableState<List<Any?>>

            val change = o as PointerInputChange
            // For a width of 200, a drag of 50 at x = 0.9 gives 0.25 + 0.9 = 1.15, which is
            // clamped to 1, so the offset stays inside the unit square.
            val dragAmount = o1 as Offset
            // Drag distance is scaled by the size, added to the normalized offset and clamped to 0..1.
            val updatedOffset = Offset(
                x = (dragAmount.x / sizeState.value.width + offsetState.value.x).coerceIn(0f, 1f),
                y = (dragAmount.y / sizeState.value.height + offsetState.value.y).coerceIn(0f, 1f)
            )
            // The state is written before the launch, so the launched block, which holds this same
            // state object, starts from the clamped value.
            offsetState.value = updatedOffset
            // Each drag event launches another coroutine in animationScope, carrying an
            // AnimatedOffsetLambda built from the offset, content, onDrop and list states.
            CoroutineLauncher.launch(
                animationScope,
                null,
                null,
                AnimatedOffsetLambda(offsetState, content, onDrop, state, null, 1),
                3
            )
            Unit
        }

        else -> {
            // In this mode the properties are reinterpreted: sizeState holds the content callback,
            // and the content property holds the FrameState2. The FrameState2 is read through
            // this.content because the local content declared just above shadows the property.
            val scrollBehavior = scope as TopAppBarScrollBehavior
            val state = state as List<*>
            val content = sizeState as Function1<*, *>
            val composerState = this.content as FrameState2
            val onEvent = onChange as Function1<*, *>
            val listState = listState as LazyListState
            val composer = o as Composer
            val changedFlags = o1 as Int
            // Only two bits are checked here: changedFlags 2 gives false, while 0 or 3 gives true,
            // before shouldExecute decides.
            if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -590387022,
                        changedFlags,
                        -1,
                        "com.example.lumefilm.feature.playground.presentation.Frames.<anonymous> (Playground.kt:386)"
                    )
                }
                // Each slot is wrapped by rememberComposableLambda under its own fixed key, so the
                // composer keeps one lambda per slot across recompositions. Case 13 receives the
                // list, the scroll behavior and the callback, and case 14 receives the frame
                // state, the event callback and the list state.
                TopAppBarKt2.topAppBar(
                    rememberComposableLambda(
                        -1443573642,
                        true,
                        MultiCaseLambda(13, state, scrollBehavior, content),
                        composer,
                        54
                    ),
                    Dp(181f),
                    scrollBehavior,
                    Modifier.fillMaxWidth(),
                    WindowInsets(),
                    rememberComposableLambda(
                        879374459,
                        true,
                        MultiCaseLambda(14, composerState, onEvent, listState),
                        composer,
                        54
                    ),
                    composer,
                    199734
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
