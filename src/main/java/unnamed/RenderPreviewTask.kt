package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import androidx.compose.ui.graphics.asImageBitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Renders [editState] onto [source] for the preview: the colour adjustments (brightness, exposure,
 * contrast, saturation, temperature) go through a colour matrix on a copy of the picture; the
 * filter's lookup table and the other effects are GL programs that draw nothing off a device.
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
        /** The picture with the colour adjustments of [editState]; the source stays unchanged. */
        @JvmStatic
        fun render(source: Bitmap, editState: EditState): Bitmap {
            val matrix = ColorMatrix()
            for (adjustment in editState.adjustments) {
                // Slider values are 0..1; midpoint kinds go either way from 0.5.
                val amount = if (adjustment is MidpointAdjustment) (adjustment.value - 0.5f) * 2f else adjustment.value
                val step = when (adjustment) {
                    is BrightnessAdjustment -> offset(amount * 100f)
                    is ExposureAdjustment -> scale(1f + amount)
                    is ContrastAdjustment -> contrast(1f + amount)
                    is SaturationAdjustment -> ColorMatrix().apply { setSaturation(1f + amount) }
                    is TemperatureAdjustment -> ColorMatrix().apply { setScale(1f + amount * 0.2f, 1f, 1f - amount * 0.2f, 1f) }
                    else -> null
                }
                if (step != null) matrix.postConcat(step)
            }
            val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            Canvas(out).drawBitmap(source, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
            // A reference image's colours move onto the picture's (the photo's statistics as source).
            val reference = editState.referenceColor ?: return out
            return FilterBitmapTask2.render(out, FilterBitmapTask2.createNode(reference, ColorStatistics.labStatistics(source)))
        }

        private fun offset(value: Float) = ColorMatrix(
            floatArrayOf(1f, 0f, 0f, 0f, value, 0f, 1f, 0f, 0f, value, 0f, 0f, 1f, 0f, value, 0f, 0f, 0f, 1f, 0f)
        )

        private fun scale(value: Float) = ColorMatrix().apply { setScale(value, value, value, 1f) }

        private fun contrast(value: Float): ColorMatrix {
            val shift = 128f * (1f - value)
            return ColorMatrix(
                floatArrayOf(value, 0f, 0f, 0f, shift, 0f, value, 0f, 0f, shift, 0f, 0f, value, 0f, shift, 0f, 0f, 0f, 1f, 0f)
            )
        }
    }
}
