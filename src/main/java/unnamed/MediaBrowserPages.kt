package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.common.Player

/**
 * One page of the media browser: a still image, a video or a live photo. Only the current page
 * gets the shared player; the others show their cover.
 */
@Composable
fun ContentSlot(
    modifier: Modifier,
    pagerState: PagerState,
    page: Int,
    items: List<Any>,
    player: Player?,
) {
    val media = (items[page] as ImageItem).content
    val pagePlayer = if (page == pagerState.currentPage) player else null
    when {
        media is VideoItem -> VideoItem(uri = media.uri, player = pagePlayer, modifier = modifier)
        (media as ImageSource2).isLive -> LivePhotoItem(uri = media.uri, player = pagePlayer, modifier = modifier)
        else -> ImageItem(uri = media.uri, modifier = modifier)
    }
}

/** AnimatedVisibility without a row or column scope. */
@Composable
fun FadingVisibility(
    visible: Boolean,
    modifier: Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = AnimatedVisibility(visible = visible, modifier = modifier, enter = enter, exit = exit, content = content)
