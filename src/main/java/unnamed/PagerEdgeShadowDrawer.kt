/*
 * Draws the page content, then lays black bars over its left and right edges, with widths that
 * follow how far the pager has scrolled. Each call draws the content first, so the bars always sit
 * on top of it.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

internal class PagerEdgeShadowDrawer(
    private val currentPage: Int,
    private val pagerState: PagerState,
    private val isFirstPage: Boolean,
    private val shadowWidth: Dp,
    private val isLastPage: Boolean,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val foreground = currentPage
        // A page index of -1 skips both bars and leaves only the content.
        if (foreground == -1) return
        val offset = pagerState.currentPageOffsetFraction
        // The left bar needs a previous page and a fraction between -0.1 and 0.5. For example, an
        // offset of -0.05 on a 1000px page with a 20px shadow gives 20 + 50 = 70px.
        if (!isFirstPage && offset > -0.10000000f && offset < 0.5f) {
            val width = (with(scope) { shadowWidth.toPx() } - scope.size.width * offset)
            scope.drawRect(
                color = Color.Black,
                topLeft = Offset.Zero,
                size = Size(width, scope.size.height)
            )
        }
        if (!isLastPage && offset < 0.10000000f && offset > -0.5f) {
            val width2 = (with(scope) { shadowWidth.toPx() } + scope.size.width * offset)
            // x puts the rect's left edge so that it reaches the right edge, which makes its width
            // equal width2. For example, an offset of 0.05 with the same numbers gives width2 = 70
            // and x = 930.
            val x = scope.size.width - width2
            val size = Size(scope.size.width - x, scope.size.height)
            val topLeft = Offset(x, 0.0f)
            scope.drawRect(
                color = Color.Black,
                topLeft = topLeft,
                size = size
            )
        }
    }
}
