package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.Scene

/** The transition of a predictive back gesture: the same as a pop. */
class PredictivePopLambda(private val kind: Int) : (AnimatedContentTransitionScope<Scene<NavKey>>, Int) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Scene<NavKey>>, edge: Int): ContentTransform =
        TransitionLambda(0)(scope)
}
