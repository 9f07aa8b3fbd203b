package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleResumeEffect

/** Tells [onChange] true when the screen is resumed and false when it is paused. */
@Composable
fun ResumedStateEffect(onChange: (Boolean) -> Unit) {
    LifecycleResumeEffect(Unit) {
        onChange(true)
        onPauseOrDispose { onChange(false) }
    }
}
