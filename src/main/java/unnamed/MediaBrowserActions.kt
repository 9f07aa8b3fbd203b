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

/*
 * The live photo's save sheet: a motion photo is one file, the still JPEG followed by the MP4
 * that plays; each choice writes a new gallery item.
 */

/** Where the MP4 of a motion photo starts (its first box, "ftyp", and the size before it), or -1. */
fun motionPhotoVideoStart(bytes: ByteArray): Int {
    val ftyp = "ftyp".toByteArray()
    for (i in 4..bytes.size - ftyp.size) {
        if ((ftyp.indices).all { bytes[i + it] == ftyp[it] }) return i - 4
    }
    return -1
}

private suspend fun readMedia(context: android.content.Context, item: ImageItem): ByteArray = withContext(kotlinx.coroutines.Dispatchers.IO) {
    checkNotNull(context.contentResolver.openInputStream(item.content.uri)) { "Unable to read ${item.content.uri}" }.use { it.readBytes() }
}

/** Runs one save and tells the user how it went; a file with no video in it is an error. */
private suspend fun saveLivePhotoPart(context: android.content.Context, item: ImageItem, toaster: ToastHelper, save: suspend (ByteArray, Int) -> Unit) =
    saveWithToast(toaster) {
        val bytes = readMedia(context, item)
        val start = motionPhotoVideoStart(bytes)
        check(start > 0) { "No video in this Live Photo" }
        save(bytes, start)
    }

/** Saves the still photo of the live photo, without its video. */
suspend fun saveLivePhotoImage(context: android.content.Context, item: ImageItem, toaster: ToastHelper) =
    saveLivePhotoPart(context, item, toaster) { bytes, start ->
        FileCopier(context).write("IMG_${System.currentTimeMillis()}.jpg", "image/jpeg", bytes.copyOfRange(0, start))
    }

/** Saves the whole live photo, still and video, as a new gallery item. */
suspend fun com.mellarel.lumefilm.feature.mediapicker.presentation.MediaBrowserViewModel.saveLivePhoto(context: android.content.Context, item: ImageItem, toaster: ToastHelper) =
    saveLivePhotoPart(context, item, toaster) { bytes, _ ->
        FileCopier(context).write("LIVE_${System.currentTimeMillis()}.jpg", "image/jpeg", bytes)
    }

/** Saves the video of the live photo alone. */
suspend fun saveLivePhotoVideo(context: android.content.Context, item: ImageItem, toaster: ToastHelper) =
    saveLivePhotoPart(context, item, toaster) { bytes, start ->
        FileCopier(context).write("VID_${System.currentTimeMillis()}.mp4", "video/mp4", bytes.copyOfRange(start, bytes.size))
    }
