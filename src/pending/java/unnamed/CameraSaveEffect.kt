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
                is ErrorState -> toastHelper.showError(uiEvent.error)
                is SignalInputEvent -> {
                    val menu = uiEvent.menu
                    if (menu is SignalHolder) {
                        val event = menu.event
                        if (event is ImageFilterItem2 || event is FavoriteRemovedEvent) {
                            val kind = event.kind
                            // Action kinds run the saved callback, if one is set, and log
                            // "filter"; toggle kinds go through the access gate instead.
                            if (kind == ItemKindAction) {
                                onSaved.value?.invoke()
                                onTrack("filter")
                            } else if (kind == ItemKindToggle) {
                                viewModel.accessGate.request(activity, AccessCallback(viewModel, menu, 0))
                            } else if (kind != EditMenuType) {
                                CompatHelper.throwUnsupported()
                                return
                            }
                        } else if (event is UserConfigEntry || event is RectItem) {
                            onSaved.value?.invoke()
                            onTrack("filter")
                        } else {
                            CompatHelper.throwUnsupported()
                            return
                        }
                    } else if (menu is SignalEvent) {
                        val kind = menu.entry.kind
                        if (kind == ItemKindAction) {
                            onSaved.value?.invoke()
                            onTrack("shooting_whitebalance")
                        } else if (kind == ItemKindToggle) {
                            // Same gate as the filter path, but the callback carries 1 instead of
                            // 0.
                            viewModel.accessGate.request(activity, AccessCallback(viewModel, menu, 1))
                        } else if (kind != EditMenuType) {
                            CompatHelper.throwUnsupported()
                            return
                        }
                    } else {
                        CompatHelper.throwUnsupported()
                        return
                    }
                }
                is TakenItem -> {
                    try {
                        // Branches on the enum's declaration position, so reordering the mode
                        // constants changes which save path runs. Mode 0 saves without a toast.
                        when (uiEvent.mode.ordinal) {
                            0 -> FileCopier(context).save(FileSource2(File(uiEvent.path)))
                            1 -> {
                                FileCopier(context).save(FileSource2(File(uiEvent.path)))
                                toastHelper.showResource(R.string.camera_taken)
                            }
                            2 -> {
                                // Mode 2 passes livePhotoCoverAt along with the file. A failure is
                                // rethrown so the catch below logs it and shows it.
                                val result = AppConfig.saveLivePhoto(context, File(uiEvent.path), uiEvent.livePhotoCoverAt)
                                result.onSuccess { toastHelper.showResource(R.string.camera_taken) }
                                result.exceptionOrNull()?.let { throw it }
                            }
                            else -> throw UnmatchedBranchException(false, 7)
                        }
                    } catch (e: Throwable) {
                        // Rethrows if the scope was cancelled.
                        scope.ensureActive()
                        ErrorLogger.log("Camera save", e)
                        // A null message shows as the text "null".
                        toastHelper.showMessage(e.message.toString())
                    }
                }
                // Not passed back to the view model.
                is PassiveEvent -> continue
                else -> {
                    CompatHelper.throwUnsupported()
                    return
                }
            }
            // Runs after the save attempt even when it failed, because the failure was caught
            // above.
            viewModel.dispatch(CameraItemEvent(uiEvent))
        }
    }
}
