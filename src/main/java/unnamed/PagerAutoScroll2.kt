/*
 * Advances a pager one page every three seconds by launching each animation in the given scope;
 * the loop itself ends only when the calling coroutine is cancelled.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

internal suspend fun PagerState.autoScroll(autoScrollEnabled: Boolean, pages: List<Any>, scope: CoroutineScope) {
    // The guards run once before the loop, so later changes to them don't stop it.
    if (this.isScrollInProgress || !autoScrollEnabled || pages.size <= 1) return
    while (true) {
        delay(3.seconds)
        // Each turn moves on to the next page.
        scope.launch { animateScrollToPage(currentPage + 1) }
    }
}
