/*
 * Describes a fixed blend of white at 38% alpha with additive (Plus) blending that never produces
 * a brush effect. Equality, hashing and the string form all derive from only the color and blend
 * mode, so any two instances compare equal.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class PlainColorBlend : ColorBlend {
    override val color = Color.White.copy(alpha = 0.38f)
    override val blendMode = BlendMode.Plus

    /**
     * Always returns null, ignoring the scope, generator and paint state.
     */
    override fun createBrush(
        scope: ContentDrawScope,
        generator: MinAreaYUGenerator,
        paintState: PaintState,
    ): BlendEffect? {
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlainColorBlend) return false

        if (color != other.color) return false
        if (blendMode != other.blendMode) return false

        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + blendMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "Plain(color=$color, blendMode=$blendMode)"
    }
}
