package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.mellarel.lumefilm.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Runs once per screen state, walking its pending events in order: each handled event gets its
 * side effect and is then reported back to the view model through dispatch.
 */
class CameraSaveEffect(
    private val viewmodelState: State<ScreenState2>,
    private val toastHelper: ToastHelper,
    private val onTrack: (String) -> Unit,
    private val viewModel: CameraViewModel2,
    private val activity: ComponentActivity,
    private val context: Context,
    private val onSaved: MutableState<(() -> Unit)?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any early return below ends the whole loop, so events later in the list are neither
        // handled nor dispatched.
        for (uiEvent in viewmodelState.value.events) {
            when (uiEvent) {
                is ErrorEvent -> toastHelper.showError(uiEvent.error)
                is SignalInputEvent -> {
                    val menu = uiEvent.menu
                    if (menu is SignalHolder) {
                        val event = menu.event
                        if (event is ImageFilterItem2 || event is FavoriteRemovedEvent) {
                            val kind = event.getIcon()
                            // Action kinds run the saved callback, if one is set, and log
                            // "filter"; toggle kinds go through the access gate instead.
                            if (kind == ItemKindAction) {
                                onSaved.value?.invoke()
                                onTrack("filter")
                            } else if (kind == ItemKindToggle) {
// pending: camera (the access gate is in no file; the rewarded ad below stands in its place) |                                 viewModel.accessGate.request(activity, AccessCallback(viewModel, menu, 0))
                                // The rewarded ad unlocks the item; without an ad nothing happens.
                                viewModel.layerManager.showRewardedVideo(activity, AccessCallback(viewModel, menu, 0))
                            } else if (kind != EditMenuType) {
                                throw NoWhenBranchMatchedException()
                            }
// pending: camera (RectItem, the colour transfer's item, is in no file and nothing lists one; a custom preset is never locked, so no SignalHolder carries it) |                         } else if (event is UserConfigEntry || event is RectItem) {
// pending: camera |                             onSaved.value?.invoke()
// pending: camera |                             onTrack("filter")
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                    } else if (menu is SignalEvent) {
                        val kind = menu.entry.kind
                        if (kind == ItemKindAction) {
                            onSaved.value?.invoke()
                            onTrack("shooting_whitebalance")
                        } else if (kind == ItemKindToggle) {
                            // Same gate as the filter path, but the callback carries 1 instead of
                            // 0.
// pending: camera |                             viewModel.accessGate.request(activity, AccessCallback(viewModel, menu, 1))
                            viewModel.layerManager.showRewardedVideo(activity, AccessCallback(viewModel, menu, 1))
                        } else if (kind != EditMenuType) {
                            throw NoWhenBranchMatchedException()
                        }
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
                is TakenItem -> {
                    try {
                        // Branches on the enum's declaration position, so reordering the mode
                        // constants changes which save path runs. Mode 0 saves without a toast.
                        when (uiEvent.mode.ordinal) {
                            0 -> FileCopier(context).copy(File(uiEvent.path))
                            1 -> {
                                FileCopier(context).copy(File(uiEvent.path))
                                toastHelper.showResource(R.string.camera_taken)
                            }
                            2 -> {
                                // Mode 2 passes livePhotoCoverAt along with the file. A failure is
                                // rethrown so the catch below logs it and shows it.
                                val result = runCatching { saveCaptureToGallery(context, File(uiEvent.path), uiEvent.livePhotoCoverAt) }
                                result.onSuccess { toastHelper.showResource(R.string.camera_taken) }
                                result.exceptionOrNull()?.let { throw it }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } catch (e: Throwable) {
                        // Rethrows if the scope was cancelled.
                        scope.ensureActive()
                        CrashReporter.record("Camera save", e)
                        // A null message shows as the text "null".
                        toastHelper.showMessage(e.message.toString())
                    }
                }
                // Not passed back to the view model.
                is PassiveEvent -> continue
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            // Runs after the save attempt even when it failed, because the failure was caught
            // above.
            viewModel.handleSystemEvent(EventConsumed(uiEvent))
        }
    }
}
