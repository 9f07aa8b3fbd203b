/*
 * Holds one item's fade state: a visibility flag, an alpha animated from 1, and a color animated
 * from white or a fixed gray.
 */
package unnamed

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

class ColorFadeState(val size: Float, isWhite: Boolean) {
    val visible = mutableStateOf(false)
    val alpha = Animatable(1f)
    val color = if (isWhite) Color.White else Color(0xFF999999)
    val colorAnimation = Animatable(color)
}
