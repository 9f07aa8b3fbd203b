/*
 * Draws an alpha slider with a percentage label, and below it a fading black panel of range
 * content that appears only when an alpha range exists. The shown alpha is the defaultAlpha when a
 * palette holder is given. Otherwise it is the range entry picked by the state's alphaIndex, and 0
 * when neither exists. A remembered float state is seeded with this value and handed to
 * AnimateAlphaEffect whenever the computed alpha changes. Slider callbacks wrap onValueChange, and
 * the range panel gets the same callback and valueState.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

class RctOverlayContent(
    val state: ImageFilterState,
    val config: FilterPaletteHolder?,
    val defaultAlpha: Float,
    val alphaRange: unnamed.AlphaPair?,
    val onValueChange: (Float) -> Unit,
    val valueState: MutableState<Float>
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        var alpha: Float
        // alphaIndex is read once per composition and used both here and by the range panel.
        val alphaIndex = state.alphaIndex

        // Example: with config null, a range of (0.3, 0.8) and alphaIndex 1, alpha is 0.8. Any
        // index other than 0 or 1 gives 0.
        alpha = if (config != null) {
            defaultAlpha
        } else if (alphaRange != null) {
            when (alphaIndex) {
                0 -> alphaRange.firstAlpha
                1 -> alphaRange.secondAlpha
                else -> 0f
            }
        } else {
            0f
        }


        // remember seeds this state only on first composition. Later alpha values reach it only
        // through the effect below.
        val stateAlpha = remember { mutableFloatStateOf(alpha) }

        // Because the effect is keyed on alpha, it is cancelled and started again each time the
        // computed alpha differs from the one in the previous composition.
        LaunchedEffect(alpha) {
            AnimateAlphaEffect(config, alpha, stateAlpha)
        }


        // The locally held value is only shown when neither a config nor a range supplies one.
        val finalAlpha = if (config != null || alphaRange != null) alpha else stateAlpha.floatValue

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Both wrappers are keyed on onValueChange, so they are rebuilt only when a different
            // callback instance arrives. The integer arguments are passed through as they are.
            val sliderValueChange = remember(onValueChange) {
                ConfirmClickAction(5, valueState, onValueChange)
            }
            val sliderValueChangeFinished = remember(onValueChange) {
                ValueChangeFinishedAction(onValueChange, 2)
            }
            // When config is null the animation factor is NaN rather than a marker value.
            AlphaSlider(
                value = finalAlpha,
                onValueChange = sliderValueChange,
                modifier = Modifier.fillMaxWidth(),
                sliderAnimationFactor = config?.markerValue ?: Float.NaN,
                onValueChangeFinished = sliderValueChangeFinished
            )

            // Percentage label above the slider.
            Text(
                text = Math.round(finalAlpha * 100f).toString(),
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 3.dp),
                color = Color.White,
                fontSize = with(LocalDensity.current) { 9.dp.toSp() }
            )

            // The panel shows only while a range exists. It sits at the bottom start, shifted down
            // 7dp, with wider padding on the start side.
            AnimatedVisibility(
                visible = alphaRange != null,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .offset(y = 7.dp)
                    .background(Color.Black)
                    .pointerInput(Unit, PointerInputHandler.NOOP_6)
                    .padding(
                        start = 14.dp,
                        top = 6.dp,
                        end = 6.dp,
                        bottom = 6.dp
                    ),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // AlphaRangeContent builds a content object, which is then invoked with this
                // AnimatedVisibilityScope.
                AlphaRangeContent(alphaIndex, onValueChange, valueState)(this)
            }
        }
    }
}
