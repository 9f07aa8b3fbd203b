package unnamed

import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Loads the editor's picture from [path] (a file path or a content uri) for a preview of [size]
 * (kind 0) through the view model's image store, which decodes it at the smallest reduction that
 * still covers the preview. The result becomes the view model's original and shown bitmap, rendered
 * with the edit when there is one; a picture that can't be decoded leaves both as they were.
 */
class ImageLoadTask(
    private val kind: Int,
    private val size: IntSize,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val viewModel: ImageEditViewModel,
    private val path: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = viewModel.analytics.load(path, size.width, size.height) ?: return
        val image = bitmap.asImageBitmap()
        viewModel.originalBitmap = image
        viewModel._uiState.update { it.copy(bitmap = image) }
        // A picture loaded again (the editor comes back) shows the edit the state holds.
        if (RenderPreviewTask.filters(viewModel._uiState.value.editState).isNotEmpty()) viewModel.renderPreview()
    }
}
