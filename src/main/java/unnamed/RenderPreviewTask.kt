package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Renders [editState] onto [source] for the preview through the view model's renderer
 * (CameraRepository2): the filter's effects (its lookup table at the filter's intensity), the
 * adjustments, the HSL and a reference's colour transfer. They are GL programs, which draw
 * nothing off a device (no GL renderer).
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
        val rendered = withContext(Dispatchers.Default) { viewModel.exporter.render(source, filters(editState), null) }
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
        /** The edit's effects in the order they are drawn: the filter's, the adjustments, the HSL, then a reference. */
        @JvmStatic
        fun filters(editState: EditState): List<FilterConfig> {
            val filter = editState.filter?.filterEffect.orEmpty().map { effect ->
                if (effect is LookUpTableConfig) effect.copy(intensity = effect.intensity * editState.filterIntensity) else effect
            }
            val hsl = (editState.hsl as FilterState2?)?.takeUnless { it.isValueEqual }
            return filter + editState.adjustments.map(Adjustment::toFilterConfig) + listOfNotNull(hsl, editState.referenceColor)
        }
    }
}
