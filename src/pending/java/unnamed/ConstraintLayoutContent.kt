/*
 * Composes one of three kinds of content inside a ConstraintLayout scope, chosen by caseIndex, and
 * reads slotA, slotB and slotC as different types in each case. Every case first writes
 * readyState, records the scope's helpersHashCode and resets the scope. It then creates references
 * and constrains its children, and finally schedules onSideEffect if the hash changed. Case 0
 * hosts a view drawn through a GraphicsLayer, plus an optional sticker image. Case 1 shows media
 * from a path, clipped to a shape. Other values host a renderer view that is paused and resumed
 * with the lifecycle.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.compose.LifecycleResumeEffect

// Content of a ConstraintLayout: marks the layout as recomposed, rebuilds the
// references and reports changed helpers through a side effect.
class ConstraintLayoutContent(
    val caseIndex: Int,
    val readyState: MutableState<Unit>,
    val constraintScope: ConstraintLayoutScope,
    val onSideEffect: () -> Unit,
    val slotA: Any,
    val slotB: Any,
    val slotC: Any,
) {
    @Composable
    operator fun invoke() {
        // caseIndex decides how the untyped slots are cast, so a slot of the wrong type throws
        // ClassCastException at its cast.
        when (caseIndex) {
            0 -> {
                val renderTarget = slotC as RenderTarget
                val layer = slotB as GraphicsLayer
                val actionHolder = slotA as ActionHolder
                readyState.value = Unit
                // The hash is read before reset so it can be compared with the value left after
                // this pass has created its references and helpers.
                val helpersHashCode = constraintScope.helpersHashCode
                constraintScope.reset()
                val reference = constraintScope.createRef()
                val modifier = constraintScope.run {
                    Modifier
                        .constrainAs(reference) {
                            actionHolder.onConstrain(this)
                        }
                        .drawWithContent {
                            // The content is recorded into the layer and then drawn from it, and
                            // the same layer is handed to actionHolder.update, so the view's
                            // update step gets what this node last drew.
                            layer.record { this@drawWithContent.drawContent() }
                            drawLayer(layer)
                        }
                }

                // factory builds the view once through actionHolder.loadView, while update runs
                // again on recomposition with the render target and layer.
                AndroidView(
                    modifier = modifier, update = { actionHolder.update(it, renderTarget, layer) },
                    factory = { actionHolder.loadView(it) })

                val stickerModifier = actionHolder.stickerBitmap.value

                // The second reference and the image exist only while stickerBitmap holds a
                // non-null value, and its empty constrainAs block gives it no constraints.
                stickerModifier?.let {
                    val reference2 = constraintScope.createRef()
                    val modifier2 = constraintScope.run {
                        Modifier
                            .constrainAs(reference2) {
                            }
                    }
                    Image(
                        it, null, modifier = modifier2,
                    )
                }

                // A changed hash means the helpers differ from the previous pass, and only then
                // does onSideEffect run after the composition is applied.
                if (constraintScope.helpersHashCode != helpersHashCode) {
                    SideEffect(onSideEffect)
                }
            }

            1 -> {
                readyState.value = Unit
                val helpersHashCode = constraintScope.helpersHashCode
                constraintScope.reset()
                // The value is remembered across recompositions and stays IntSize.Zero until
                // onResourceReady reports the loaded size.
                val imageSize = remember { mutableStateOf(IntSize.Zero) }
                val path = slotA as String
                val shape = slotB as Shape
                val contentScale = slotC as ContentScale
                val imageReference = constraintScope.createRef()
                val imageModifier = constraintScope.run {
                    Modifier
                        .constrainAs(imageReference) {
                            // The image gets no centering constraint until a size arrives. For
                            // example, once onResourceReady stores 800x600, the state change
                            // recomposes and this block centers the image in parent.
                            if (imageSize.value != IntSize.Zero) centerTo(parent)
                        }.clip(shape)
                }
                path.mediaContent(
                    modifier = imageModifier,
                    contentScale = contentScale,
                    onResourceReady = { imageSize.value = it },
                )

                if (constraintScope.helpersHashCode != helpersHashCode) {
                    SideEffect(onSideEffect)
                }
            }

            else -> {
                val view = slotC as ComposeView
                val state = slotA as MutableState<IntSize>
                val mediaHolder = slotB as MediaHolder
                readyState.value = Unit
                val helpersHashCode = constraintScope.helpersHashCode
                constraintScope.reset()
                // The factory below stores the created host here, so the lifecycle effect can
                // reach the same renderer.
                val rendererHost = remember { mutableStateOf<RendererHost?>(null) }
                val reference = constraintScope.createRef()
                // Hidden until a size has been measured.
                val modifier = constraintScope.run {
                    Modifier
                        .constrainAs(reference) {
                            if (state.value != IntSize.Zero) centerTo(parent)
                        }
                        .alpha(if (state.value != IntSize.Zero) 1f else 0f)
                }

                Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                    // The renderer is created once by mediaHolder, released through onRelease when
                    // the view leaves composition, and rebound to view and state on each update.
                    AndroidView(
                        factory = { context ->
                            mediaHolder.createRenderer(context).also { host -> rendererHost.value = host }
                        },
                        modifier = Modifier.matchParentSize(),
                        onRelease = { it.release() },
                        update = { mediaHolder.bind(it, view, state) },
                    )

                    // The effect is keyed on the host, so it restarts when the factory fills it
                    // in, calling onResume on resume and onPause on pause or dispose, while a null
                    // host makes both calls no-ops.
                    LifecycleResumeEffect(rendererHost.value) {
                        rendererHost.value?.onResume()
                        onPauseOrDispose { rendererHost.value?.onPause() }
                    }
                }

                // This is the same hash check as the other cases, done after this case's
                // references are created.
                if (constraintScope.helpersHashCode != helpersHashCode) {
                    SideEffect(onSideEffect)
                }

            }
        }
    }
}
