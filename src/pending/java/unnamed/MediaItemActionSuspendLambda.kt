/*
 * Runs one of two suspend actions for a PlayerViewModel. Which action runs depends only on the
 * order of the constructor arguments: source first gives kind 0, and controller first gives kind
 * 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// kind 0 handles a selected item, any other kind handles an item id.
class MediaItemActionSuspendLambda private constructor(
    val kind: Int,
    val controller: PlayerViewModel,
    val source: MediaBrowserEvent
) : suspend (CoroutineScope) -> Unit {

    constructor(source: MediaBrowserEvent, controller: PlayerViewModel) : this(0, controller, source)

    constructor(controller: PlayerViewModel, source: MediaBrowserEvent) : this(1, controller, source)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // A kind-0 source must be a VideoSelected or the cast throws; an item that is not
                // a MediaFile ends the action with nothing done.
                if ((source as VideoSelected).item !is MediaFile) return
                val shown =
                    controller.settings.showLivePhotoLongPressTooltipOnce(
                        "media_browser_show_live_photo_long_press_tooltip"
                    )
                // Only a stored "false" keeps the tooltip hidden.
                if (shown != false) {
                    // copy changes only the tooltip flag and leaves the rest of the UI state as it
                    // was.
                    controller.uiState.update { it.copy(showLivePhotoTooltip = true) }
                }
            }

            else -> controller.mediaRepository.get()
                .resumePlayback(listOf((source as ItemEvent).itemId))
        }
    }
}
