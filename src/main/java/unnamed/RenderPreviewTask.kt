package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Renders [editState] onto [source] for the preview. The filter's lookup table, the adjustments
 * and the colour transfer are GL programs, which draw nothing off a device (no GL renderer), so
 * there the edits live in the view model's state.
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
        val rendered = withContext(Dispatchers.Default) { render(source, editState) }
        val image = rendered.asImageBitmap()
        viewModel.renderedBitmap = image
        viewModel._uiState.update { it.copy(bitmap = image) }
        if (viewModel.applyEditRequest) {
            viewModel.applyEditRequest = false
            viewModel.filterJob = null
            viewModel.renderPreview()
        }
    }

    companion object {
        /** The picture with a reference image's colours moved onto it (the photo's statistics as source); without a reference, the picture. */
        @JvmStatic
        fun render(source: Bitmap, editState: EditState): Bitmap {
            val reference = editState.referenceColor ?: return source
            return FilterBitmapTask2.render(source, FilterBitmapTask2.createNode(reference, ColorStatistics.labStatistics(source)))
        }
    }
}
