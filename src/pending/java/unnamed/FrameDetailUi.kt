/*
 * Lays out a frame detail view with ConstraintLayout's lower-level pieces and adds a helper that
 * suspends until an Android View is laid out. frameDetail remembers two graphics layers and a
 * resume effect bound to actionHolder. It then builds a measurer, scope, remeasure flag and inline
 * constraint set. The composition state, remeasure flag and constraint set are shared between
 * ConstraintMeasurePolicy and ConstraintSetBuilder. MultiMeasureLayout runs both together with
 * ConstraintLayoutContent, which also receives the capture layer and the drawer.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

@Composable
fun frameDetail(actionHolder: ActionHolder, modifier: Modifier) {
    val captureGraphicsLayer = rememberGraphicsLayer()
    val reusableGraphicsLayer = rememberGraphicsLayer()
    // Keyed on the layer, so a new layer gets a new drawer rather than one still holding the old
    // layer.
    val reusableDrawingLambda = remember(reusableGraphicsLayer) { GraphicsLayerDrawer(reusableGraphicsLayer) }
    // Rebuilt whenever actionHolder changes, so the handler never refers to a stale holder.
    val composeLifecycleEffect = remember(actionHolder) { FrameResumeHandler(actionHolder) }
    // The key is Unit, so recomposition alone does not restart the effect.
    LifecycleResumeEffect(Unit, effects = composeLifecycleEffect)

    val density = LocalDensity.current
    val measurer = remember { Measurer2(density) }
    val scope = remember { ConstraintLayoutScope() }
    val remeasureRequester = remember { mutableStateOf(false) }
    val remeasureRequesterImpl = remember {
        ConstraintSetForInlineDsl(scope)
    }
    val composition = rememberMutableState(Unit)
    // 257 is the optimization level handed to the measurer.
    val measurePolicy = remember(measurer, 257) {
        ConstraintMeasurePolicy(composition, measurer, remeasureRequesterImpl, remeasureRequester)
    }
    val constraintLayoutContent = remember {
        ConstraintSetBuilder(remeasureRequester, remeasureRequesterImpl)
    }
    // The semantics entry carries the measurer, making it reachable through the node's semantics.
    MultiMeasureLayout(
        modifier = modifier.semantics { DesignInfoAction(
            measurer
        ) },
        content = { ConstraintLayoutContent(composition, scope, constraintLayoutContent, actionHolder, captureGraphicsLayer, reusableDrawingLambda) },
        measurePolicy = measurePolicy
    )
}

// Suspends until the view has been laid out.
suspend fun awaitLayout(view: View) {
    // Without a pending layout request, an already laid-out view resumes at once, and the isActive
    // check skips resuming after cancellation. Otherwise resumption is left to
    // LayoutChangeCallback, which holds the continuation.
    suspendCancellableCoroutine<Unit> { continuation ->
        if (view.isLaidOut && !view.isLayoutRequested) {
            if (continuation.isActive) {
                continuation.resume(Unit)
            }
        } else {
            val listener = LayoutChangeCallback(continuation)
            view.addOnLayoutChangeListener(listener)
        }
    }
}
