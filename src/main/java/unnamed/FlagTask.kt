package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Kind 1: opens or closes the filter's adjust view ([flag]). Closing it commits the filter's
 * intensity and offset as one history step; opening needs a filter or reference colour to adjust.
 */
class FlagTask(
    private val flag: Boolean,
    private val state: ImageUiState,
    private val viewModel: ImageEditViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val editState = state.editState
        if (flag && editState.filter == null && editState.referenceColor == null) return
        viewModel._uiState.update { it.copy(filterPanel = it.filterPanel?.copy(adjusting = flag)) }
        if (!flag) viewModel.commitFilterEdit()
    }
}
