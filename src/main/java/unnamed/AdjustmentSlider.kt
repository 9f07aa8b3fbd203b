package unnamed

import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The adjustment panel's slider over 0..1; [origin] is where the value is neutral (0, or 0.5 for
 * a kind that goes either way). [onValueChangeFinished] runs when the thumb is let go.
 */
@Composable
fun AdjustmentSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") origin: Float,
    onValueChangeFinished: () -> Unit,
) {
    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        onValueChangeFinished = onValueChangeFinished,
        colors = SliderDefaults.colors(thumbColor = Color.White, activeTrackColor = Color.White),
    )
}
