/*
 * Undoes the scale and Z rotation that a graphics-layer block describes. The block runs against
 * this recording scope, and the inverse is then pushed onto a DrawTransform. applyInverseTransform
 * first copies size and density from the draw scope so the block can read them. It then reads back
 * only scaleX, scaleY and rotationZ; any other property the block sets goes unused here.
 */
package com.kyant.backdrop

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.Density
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class InverseLayerScope : GraphicsLayerScope {
    override var size: Size = Size.Zero

    override var density: Float = 0f
    override var fontScale: Float = 0f

    /**
     * Properties are never reset between calls, so a value set by one block stays in effect for a
     * later block that leaves it alone.
     */
    override var scaleX: Float = 1f
    override var scaleY: Float = 1f
    override var alpha: Float = 0f
    override var translationX: Float = 0f
    override var translationY: Float = 0f
    override var shadowElevation: Float = 0f
    override var ambientShadowColor: Color = Color.Transparent
    override var spotShadowColor: Color = Color.Transparent
    override var rotationX: Float = 0f
    override var rotationY: Float = 0f
    override var rotationZ: Float = 0f
    override var cameraDistance: Float = 0f
    override var transformOrigin: TransformOrigin = TransformOrigin(0f, 0f)
    override var shape: Shape = RectangleShape
    override var clip: Boolean = false
    override var renderEffect: RenderEffect? = null
    override var blendMode: BlendMode = BlendMode.Clear
    override var colorFilter: ColorFilter? = null
    override var compositingStrategy: CompositingStrategy = CompositingStrategy.Auto

    /**
     * Created lazily from an identity Matrix on the first rotated call and reused afterwards. Only
     * indices 0, 1, 4 and 5 are overwritten, so the other entries keep their identity values.
     */
    var matrix: FloatArray? = null

    @Suppress("NOTHING_TO_INLINE")
    inline fun applyInverseTransform(
        drawTransform: DrawTransform,
        density: Density,
        block: (GraphicsLayerScope.() -> Unit)
    ) = with(drawTransform) {
        this@InverseLayerScope.size = this.size
        this@InverseLayerScope.density = density.density
        fontScale = density.fontScale
        block(this@InverseLayerScope)
        val rotationZ = rotationZ
        val scaleX = scaleX
        val scaleY = scaleY
        if (rotationZ == 0f) {
            if (scaleX == 0f || scaleY == 0f) return@with
            // Without rotation the inverse is a plain reciprocal scale about the top-left corner,
            // and transformOrigin is not considered. For example, scaleX 2 and scaleY 0.5 give
            // scale(0.5, 2).
            scale(1f / scaleX, 1f / scaleY, Offset.Zero)
        } else {
            val matrixArray = matrix ?: Matrix().values.also {
                matrix = it
            }
            if (matrixArray.size < 16) return@with
            val rotationZRad = rotationZ * (PI / 180)
            val sin = sin(rotationZRad).toFloat()
            val cos = cos(rotationZRad).toFloat()
            val scaledCos = cos * scaleX
            val scaledSin = sin * scaleY
            val negScaledSin = -sin * scaleX
            val scaledCos2 = cos * scaleY
            // The determinant reduces to scaleX * scaleY, so it is zero only when a scale is zero.
            // Example: rotationZ 90 with unit scale gives entries of about 0, 1, -1, 0 and det 1.
            // The inverse then writes about 0, -1, 1, 0, which is a rotation by -90 degrees.
            val det = (scaledCos * scaledCos2 - scaledSin * negScaledSin)
            if (det == 0f) return@with
            val invDet = 1f / det
            matrixArray[0] = scaledCos2 * invDet
            matrixArray[1] = -scaledSin * invDet
            matrixArray[4] = -negScaledSin * invDet
            matrixArray[5] = scaledCos * invDet
            transform(Matrix(matrixArray))
        }
    }
}
