package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Jumps colorAnimation straight to white without an animated transition.
 */
suspend fun ColorFadeState.snapColorToWhite() {
    colorAnimation.snapTo(Color.White)
}
