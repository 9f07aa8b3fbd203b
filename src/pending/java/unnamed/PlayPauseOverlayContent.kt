/*
 * Draws the overlay on a media item. A play indicator fades in and out with the play/pause state.
 * A live photo button sits in the top-start corner, and its click action is remembered per
 * sharedViewModel and player.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.compose.state.PlayPauseButtonState

@OptIn(UnstableApi::class)
@Composable
private fun PlayPauseOverlayContent(
    playPauseState: PlayPauseButtonState,
    sharedViewModel: ListState,
    player: ExoPlayer,
    media: MediaFile,
) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // matchParentSize makes the fading indicator cover the Box without changing the Box's
        // size.
        AnimatedVisibility(
            playPauseState.showPlay,
            Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            PlayIndicator(media, this@Box)
        }
        // The same action instance is reused across recompositions until sharedViewModel or player
        // changes.
        val playVideo = remember(sharedViewModel, player) {
            LivePhotoPlayAction(sharedViewModel, player, 0)
        }
        ImageComposables.MediaTypeButton(
            MediaType2.LivePhoto,
            playVideo,
            Modifier.padding(
                start = 10.dp,
                top = 9.dp
            )
        )
    }
}
