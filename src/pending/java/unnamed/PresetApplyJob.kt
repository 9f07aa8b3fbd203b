/*
 * Loads a text style on the repository's dispatcher and applies the result to the image text view
 * model. On failure, an ErrorMessage event is added to the edit view model reached through the
 * dispatch target. On success, the style either updates the selected sticker in place, when the
 * sticker already uses that style, or is applied scaled to the canvas once the canvas has a width.
 */
package unnamed

import com.mellarel.lumefilm.feature.image.data.ImageTextStyleLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class PresetApplyJob(
    private val viewModel: ImageTextViewModel,
    private val styleId: Long,
    private val categoryId: Long,
    private val presetId: String,
    private val needUpdateText: Boolean,
) {
    suspend fun execute() {
        val repository = viewModel.repository
        // The loader is passed as the block, so it runs on the repository's dispatcher and its
        // result comes back to this coroutine.
        val result = withContext(
            repository.dispatcher,
            ImageTextStyleLoader(styleId, categoryId, repository, presetId),
        )
        when (result) {
            is RottenFailure -> {
                (viewModel.dispatch.target as ImageEditViewModel).uiState.update {
                    // update re-applies the copy if the state changes in the meantime, so the
                    // error is appended to the existing events rather than replacing them.
                    it.copy(events = it.events + ErrorMessage(result.cause))
                }
            }

            is Success -> {
                val labelStyle = result.value
                // The selected sticker already uses this style: update it in place
                val label = viewModel.state.selectedSticker
                if (label != null && label.style != null && labelStyle.id == label.style.id) {
                    viewModel.setState(ApplyStyleUpdate(needUpdateText, labelStyle, 3))
                } else {
                    // Wait until the canvas has a width
                    var widthHeight = viewModel.state.canvasWidthHeight
                    // Polls about every 16 ms with no timeout, so the job stays suspended until
                    // the width becomes non-zero or the coroutine is cancelled.
                    while (widthHeight.width == 0) {
                        delay(16.milliseconds)
                        widthHeight = viewModel.state.canvasWidthHeight
                    }
                    // The scale is the style width divided by the canvas width, so a style 300
                    // wide on a canvas 1200 wide gives 0.25.
                    viewModel.setState(
                        ApplyScaledStyle(
                            needUpdateText,
                            labelStyle,
                            labelStyle.size.width / widthHeight.width.toFloat()
                        )
                    )
                }
            }
        }
    }
}
