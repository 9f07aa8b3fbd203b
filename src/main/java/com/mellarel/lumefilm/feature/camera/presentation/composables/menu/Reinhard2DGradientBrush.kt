/*
 * Builds a brush whose shader stacks two vertical linear gradients over each other. Each gradient
 * runs from its start color at the bottom edge to its end color at the top. The second is drawn
 * over the first, so it covers the first wherever its colors are opaque.
 */
package com.mellarel.lumefilm.feature.camera.presentation.composables.menu

import android.graphics.ComposeShader
import android.graphics.PorterDuff
import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush

/**
 * Draws two bottom-to-top linear gradients composed over each other.
 */
class Reinhard2DGradientBrush(
    private val colorStart: Color,
    private val colorEnd: Color,
    private val secondColorStart: Color,
    private val secondColorEnd: Color
) : ShaderBrush() {
    /**
     * The gradient endpoints come from this size, so both gradients span the drawn area's full
     * height.
     */
    override fun createShader(size: Size): Shader {
        val firstGradientShader = LinearGradientShader(
            from = Offset(0F, size.height),
            to = Offset(0F, 0F),
            colors = listOf(colorStart, colorEnd),
        )
        val secondGradientShader = LinearGradientShader(
            from = Offset(0F, size.height),
            to = Offset(0F, 0F),
            colors = listOf(secondColorStart, secondColorEnd),
        )
        return ComposeShader(firstGradientShader, secondGradientShader, PorterDuff.Mode.SRC_OVER)
    }
}
