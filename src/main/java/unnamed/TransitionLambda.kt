/*
 * Picks the NavDisplay's enter-and-exit animation pair by the kind fixed when the object is built.
 * The scope passed to invoke is never read, so every scene change with the same kind gets the same
 * transform.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.Scene

/** Screen transitions of the NavDisplay: kind 4 when a screen is pushed, kind 0 when popped. */
class TransitionLambda(private val kind: Int) : (AnimatedContentTransitionScope<Scene<NavKey>>) -> ContentTransform {
    /**
     * Only kind 4 is tested; every other kind, not just 0, gets the pop transform.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<Scene<NavKey>>): ContentTransform = when (kind) {
        // slideInHorizontally { it } starts the new screen one full width to the right, so on a
        // 1080 px wide scene it enters from x = 1080 and slides to 0, while the old screen only
        // fades.
        4 -> (slideInHorizontally { it } + fadeIn()) togetherWith fadeOut()
        else -> fadeIn() togetherWith (slideOutHorizontally { it } + fadeOut())
    }
}
