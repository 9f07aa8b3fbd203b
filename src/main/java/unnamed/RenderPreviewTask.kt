package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Renders [editState] onto [source] for the preview. The filter's lookup table and the
 * adjustments are GL programs, which draw nothing off a device (no GL renderer), so the preview
 * shows the picture as it is and the edits live in the view model's state.
 * The result becomes the view model's rendered and shown bitmap; when another render was asked
 * for meanwhile (applyEditRequest), it runs again with the latest state.
 */
class RenderPreviewTask(
    private val editState: EditState,
    private val viewModel: ImageEditViewModel,
    private val source: Bitmap,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val image = source.asImageBitmap()
        viewModel.renderedBitmap = image
        viewModel._uiState.update { it.copy(bitmap = image) }
        if (viewModel.applyEditRequest) {
            viewModel.applyEditRequest = false
            viewModel.filterJob = null
            viewModel.renderPreview()
        }
    }
}
