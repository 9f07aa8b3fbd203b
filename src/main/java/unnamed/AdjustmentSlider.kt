package unnamed

import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The adjustment panel's slider; [origin] is where on the track the value is neutral: at 0 it goes
 * over 0..1, at 0.5 (a kind that goes either way) over -1..1. [onValueChangeFinished] runs when
 * the thumb is let go.
 */
@Composable
fun AdjustmentSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    origin: Float,
    onValueChangeFinished: () -> Unit,
) {
    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        valueRange = if (origin == 0.5f) -1.0f..1.0f else 0.0f..1.0f,
        onValueChangeFinished = onValueChangeFinished,
        colors = SliderDefaults.colors(thumbColor = Color.White, activeTrackColor = Color.White),
    )
}
