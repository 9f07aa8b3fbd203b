package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.saveable
import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigDetail
import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/*
 * The custom presets' list and rename screens: their actions, the store they read and write, and
 * the coroutine bodies their view models launch (ScreenViewModel, TextFieldViewModel).
 */

/** The saved custom presets ("user configs") as the list and rename screens use them. */
interface GalleryStore {
    /** Every preset, newest first; previewImagePath is the preview's file. Emits again on change. */
    fun observeConfig(): Flow<List<ListItemData>>

    suspend fun load(id: Long): ListItemData?

    suspend fun rename(id: Long, name: String)

    suspend fun delete(id: Long)
}

sealed interface ScreenAction {
    data class DeleteSelection(val id: Long) : ScreenAction
}

/** A change of the typed name. */
interface UpdateAction : ScreenAction

/** The rename screen's confirm button. */
object SubmitName : ScreenAction

/** Queues [event] (a failure) for the list screen to show. */
data class AppendEventAction(@JvmField val event: Throwable) : ScreenAction

/** Shows each queued failure of the list screen as a toast. */
fun List<*>.processAll(toastHelper: ToastHelper, viewModel: ScreenViewModel) {
    forEach { event -> toastHelper.showError(event as Throwable) }
}

/** The rename field's text, kept in the saved state under "name". */
fun savedName(handle: SavedStateHandle): MutableState<TextFieldValue> =
    handle.saveable("name", stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }

/** Bodies of ScreenViewModel: kind 0 deletes a preset, kind 2 follows the list into the state. */
class ScreenActionTask(
    private val viewModel: ScreenViewModel,
    private val action: ScreenAction?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> try {
                viewModel.repository.delete((action as ScreenAction.DeleteSelection).id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                viewModel.sendAction(AppendEventAction(e))
            }
            else -> viewModel.repository.observeConfig().collect { items ->
                while (true) {
                    val current = viewModel.stateFlow.value
                    val state = current as ScreenState3
                    if (viewModel.stateFlow.compareAndSet(current, ScreenState3.copy(state, items, null, 2))) break
                }
            }
        }
    }
}

/**
 * Bodies of TextFieldViewModel: kind 17 loads the preset (name, preview and parameters), kind 18 saves the
 * typed name. A blank name is not saved and the screen stays open.
 */
class SwitchedSuspendLambda(
    private val viewModel: TextFieldViewModel,
    private val density: Density?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = viewModel.lastRequestId
        if (kind == 17) {
            val item = viewModel.repository.load(id) ?: return
            if (viewModel.textState.value.text.isEmpty()) {
                val name = item.name ?: ""
                viewModel.textState.value = TextFieldValue(name, TextRange(name.length))
            }
            val size = with(density!!) { 170.dp.roundToPx() }
            val preview = item.previewImagePath?.let { viewModel.loader.load(it, size, size) }?.asImageBitmap()
            // The page's Parameters: the stored preset's filter with its intensity (in percent),
            // its adjustments and whether it has HSL; a preset whose settings can't be read has none.
            val detail = ((viewModel.repository as? UserConfigRepository)?.loadUserConfig(id) as? Success)?.value as? UserConfigDetail
            val filterName = if (detail?.filterId != null) detail.filterName ?: "" else null
            viewModel.uiState.value = ScreenState5.`copy$default`(
                viewModel.uiState.value, preview, filterName, if (filterName != null) detail!!.filterIntensity * 100 else null,
                detail?.adjustments.orEmpty(), detail?.hsl != null, 64,
            )
        } else {
            val name = viewModel.textState.value.text.trim()
            if (name.isEmpty()) return
            viewModel.repository.rename(id, name)
            viewModel.uiState.value = ScreenState5.`copy$default`(viewModel.uiState.value, null, null, null, null, false, 63)
        }
    }
}
