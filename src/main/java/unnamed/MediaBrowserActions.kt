package unnamed

import android.app.Activity
import android.content.Intent
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The media browser's player state and the actions MediaBrowserViewModel.handleAction takes.
 */
data class BrowserPlayerState(val player: ExoPlayer?, val showLongPressTooltip: Boolean)

interface MediaBrowserAction

/** Puts the item of the current page into the player. */
data class SetMediaAction(val media: MediaItem3) : MediaBrowserAction

object PlayAction : MediaBrowserAction

object PauseAction : MediaBrowserAction

object TogglePlayAction : MediaBrowserAction

/** An action that runs as a coroutine of the view model. */
interface AsyncAction : MediaBrowserAction

/** Offers the item to other apps through the system chooser. */
data class ShareMediaAction(val activity: Activity?, val media: MediaItem3) : AsyncAction

/** Removes the item from the device's media. */
data class DeleteMediaAction(val media: MediaItem3) : AsyncAction

/**
 * The coroutine bodies handleAction launches: after a SetMediaAction, a live photo shows the
 * long-press tooltip; an AsyncAction shares or deletes its item; a play hides the tooltip.
 */
class BrowserActionBlock private constructor(
    private val kind: Int,
    private val viewModel: com.mellarel.lumefilm.feature.mediapicker.presentation.MediaBrowserViewModel,
    private val action: MediaBrowserAction,
) : suspend (CoroutineScope) -> Unit {

    constructor(action: MediaBrowserAction, viewModel: com.mellarel.lumefilm.feature.mediapicker.presentation.MediaBrowserViewModel, unused: Any?) :
        this(0, viewModel, action)

    constructor(viewModel: com.mellarel.lumefilm.feature.mediapicker.presentation.MediaBrowserViewModel, action: MediaBrowserAction, unused: Any?) :
        this(1, viewModel, action)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val media = (action as SetMediaAction).media
                if (media is ImageSource2 && media.isLive) {
                    val state = viewModel.playerState
                    state.value = state.value.copy(showLongPressTooltip = true)
                }
            }
            else -> when (action) {
                is ShareMediaAction -> {
                    val send = sendIntent(action.media.uri, if (action.media is VideoItem) "video/*" else "image/*")
                    action.activity?.startActivity(Intent.createChooser(send, null))
                }
                is DeleteMediaAction -> withContext(viewModel.ioDispatcher) {
                    viewModel.application.contentResolver.delete(action.media.uri, null, null)
                }
                PlayAction -> viewModel.playerState.update { it.copy(showLongPressTooltip = false) }
            }
        }
    }
}
