/*
 * Lays a full-size Box over a live photo. The media content fades in while the play/pause state
 * reports showPlay and fades out otherwise. A corner indicator calls a handler built from
 * viewModel and player.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.compose.state.PlayPauseButtonState

@Composable
fun LivePhotoPlayOverlay(
    playPauseState: PlayPauseButtonState,
    viewModel: ListState,
    player: ExoPlayer?,
    visibilityHandler: MediaFile
) {
    Box(modifier = Modifier.fillMaxSize()) {
        val mediaItem = visibilityHandler
        // matchParentSize lets the animated content cover the Box without changing the Box's own
        // size.
        AnimatedVisibility(
            visible = playPauseState.showPlay,
            enter = fadeIn(),
            exit = fadeOut(),
            modifier = Modifier.matchParentSize()
        ) {
            // this@Box passes the outer BoxScope so the content can use Box alignment from inside
            // AnimatedVisibility's scope.
            LivePhotoContentLambda(mediaItem = mediaItem, boxScope = this@Box)
        }

        // Rebuilt only when viewModel or player changes. The handler receives player as given,
        // null included.
        val playLivePhoto = remember(viewModel, player) {
            LivePhotoClickLambda(viewModel, player, 1)
        }

        LivePhotoIndicator(
            modifier = Modifier
                .padding(start = 22.dp, top = 20.dp)
                .clickable { playLivePhoto() }
        )
    }
}
