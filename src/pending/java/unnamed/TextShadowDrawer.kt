/*
 * Draws text with an outer shadow and two inner shadow layers on the native canvas of a Compose
 * DrawScope, one line at a time. drawTextShadow turns each layout line into a glyph outline and
 * caches it, then cuts each outline out of the current clip rectangle. For each line it paints the
 * outer shadow, then the text clipped to that line, then two layers through drawShadowLayer. Every
 * effect size is a style fraction times a third of the font size from resolveFontSizePx. Paints,
 * paths and the last inputs are fields reused across calls, so concurrent draws on one instance
 * would overwrite each other's working state.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnitType

class TextShadowDrawer {
    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val shadowFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val shadowStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val textMeasurePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Scratch paths reused on every draw rather than allocated: linePath holds one line's raw
     * outline, offsetPath and differencePath serve drawShadowLayer, and clipRegionPath holds the
     * clip rectangle.
     */
    val linePath = android.graphics.Path()
    val unionPath = android.graphics.Path()
    val offsetPath = android.graphics.Path()
    val differencePath = android.graphics.Path()
    val clipRegionPath = android.graphics.Path()
    /**
     * Indexed by line number; both lists only grow to the largest line count seen, and entries
     * past the current lineCount are never read.
     */
    val linePaths = ArrayList<android.graphics.Path>()
    val clippedLinePaths = ArrayList<android.graphics.Path>()
    val clipBoundsRect = Rect()
    val lastClipBounds = Rect()

    val blurFilterCache = BlurFilterCache()
    val fillBlurCache = BlurFilterCache()
    val strokeBlurCache = BlurFilterCache()

    /**
     * Inputs of the last outline rebuild; layout and typeface are compared by identity, so a new
     * but equal layout still triggers a rebuild.
     */
    var lastLayout: TextLayoutResult? = null
    var textOffset: Offset = Offset.Unspecified
    var lastTypeface: Typeface? = null
    var lastFontSizeLayout: TextLayoutResult? = null
    var cachedFontSizePx = 0f
    /**
     * Becomes true when the outlines change and stays true until the clip complements are recut
     * from them; it also stays true while the canvas clip is empty.
     */
    var pathsDirty = true

    /**
     * Finite values are clamped to 0..1, and NaN or infinity yields the fallback; for example, 1.5
     * becomes 1, and NaN with fallback 0 becomes 0.
     */
    fun clampFraction(value: Float, invalidFallback: Float): Float {
        return if (value.isFinite()) value.coerceIn(0f, 1f) else invalidFallback
    }

    fun scaleIfFinite(value: Float, scale: Float): Float {
        return if (value.isFinite()) value * scale else 0f
    }

    fun DrawScope.drawTextShadow(
        layout: TextLayoutResult,
        brush: Brush?,
        color: Color,
        offset: Offset,
        colorAlpha: Float,
        typeface: Typeface?,
        shadow: TextEffectStyle
    ) {
        if (layout.layoutInput.text.text.isEmpty()) return
        if (size.width <= 0f || size.height <= 0f) return
        // A third of the font size is the unit for every offset, blur and stroke width: 48px text
        // gives 16, so an offsetX of 0.25 moves a shadow 4px. A zero or non-finite unit ends the
        // draw here.
        val fontSizePx = resolveFontSizePx(layout)
        val blurPadding = fontSizePx / 3f
        if (!blurPadding.isFinite() || blurPadding <= 0f) return
        val baseAlpha = layout.layoutInput.style.alpha
        val fillAlpha = clampFraction(shadow.textAlpha, 0f)
        val effectiveAlpha: Float
        val textShadowSpanStyle: Float
        // effectiveAlpha scales every shadow, and textShadowSpanStyle is the text's own draw
        // alpha. With a color, NaN counts as 1, and the color's alpha enters only effectiveAlpha:
        // a color alpha of 0.5, colorAlpha NaN and textAlpha 0.8 give 0.5 and 0.8.
        if (brush != null) {
            effectiveAlpha = clampFraction(if (colorAlpha.isNaN()) baseAlpha else colorAlpha, 1f)
            textShadowSpanStyle = fillAlpha * effectiveAlpha
        } else {
            val resolvedColorAlpha = if (colorAlpha.isNaN()) {
                1f
            } else {
                clampFraction(colorAlpha, 1f)
            }
            val resolvedTextAlpha = clampFraction(color.alpha, 1f)
            effectiveAlpha = resolvedColorAlpha * resolvedTextAlpha
            textShadowSpanStyle = resolvedColorAlpha * fillAlpha
        }
        if (effectiveAlpha <= 0f) return

        // Outlines depend only on the layout, the offset and the typeface, because the font size
        // also comes from the layout.
        val needsPathRebuild = lastLayout !== layout || textOffset != offset || lastTypeface !== typeface
        val lineCount = layout.lineCount
        val paths = linePaths
        if (needsPathRebuild) {
            while (paths.size < lineCount) paths.add(android.graphics.Path())
            val textStr = layout.layoutInput.text.text
            val p = textMeasurePaint
            p.textSize = fontSizePx
            p.typeface = typeface

            for (i in 0 until lineCount) {
                val path = paths[i]
                path.reset()
                val lineStart = layout.getLineStart(i)
                val lineEnd = layout.getLineEnd(i)
                if (lineStart >= lineEnd) continue
                linePath.reset()
                // Outline of this line's characters only, placed at the line's left edge and
                // baseline plus the draw offset, so it lines up with the drawn text.
                p.getTextPath(
                    textStr,
                    lineStart,
                    lineEnd,
                    offset.x + layout.getLineLeft(i),
                    offset.y + layout.getLineBaseline(i),
                    linePath
                )
                // Writes linePath united with unionPath into the line's path, which merges
                // overlapping glyph contours; if the op fails, the raw outline is copied instead.
                if (!path.op(linePath, unionPath, android.graphics.Path.Op.UNION)) {
                    path.set(linePath)
                }
            }
            lastLayout = layout
            textOffset = offset
            lastTypeface = typeface
            pathsDirty = true
        }
        var excludedOutlinePaths: ArrayList<android.graphics.Path>? = null

        val canvas = drawContext.canvas.nativeCanvas
        // getClipBounds returns false for an empty clip; excludedOutlinePaths then stays null, and
        // no line gets an outer shadow.
        val hasClipBounds = canvas.getClipBounds(clipBoundsRect)

        // Per line: the visible clip area minus the glyphs, so the outer shadow never covers the text
        if (hasClipBounds && !clipBoundsRect.isEmpty) {
            // Complements are recut only when the outlines or the clip bounds change; otherwise
            // the cached ones are reused.
            if (pathsDirty || lastClipBounds != clipBoundsRect) {
                val clipRegion = clipRegionPath.apply {
                    reset()
                    addRect(
                        clipBoundsRect.left.toFloat(), clipBoundsRect.top.toFloat(),
                        clipBoundsRect.right.toFloat(), clipBoundsRect.bottom.toFloat(),
                        android.graphics.Path.Direction.CCW
                    )
                }
                excludedOutlinePaths = clippedLinePaths
                while (excludedOutlinePaths.size < lineCount) {
                    excludedOutlinePaths.add(android.graphics.Path())
                }
                for (i in 0 until lineCount) {
                    val dst = excludedOutlinePaths[i]
                    dst.reset()
                    // A failed difference leaves an empty path, which skips that line's outer
                    // shadow.
                    if (!dst.op(clipRegion, paths[i], android.graphics.Path.Op.DIFFERENCE)) {
                        dst.reset()
                    }
                }
                lastClipBounds.set(clipBoundsRect)
                pathsDirty = false
            } else {
                excludedOutlinePaths = clippedLinePaths
            }
        }

        val excluded = excludedOutlinePaths

        for (i in 0 until lineCount) {
            if (layout.getLineStart(i) >= layout.getLineEnd(i)) continue
            val path = paths[i]

            if (excluded != null) {
                val excludedOutlinePath = excluded[i]
                val outerShadow = shadow.outerShadow
                if (!excludedOutlinePath.isEmpty) {
                    val shadowColor = Color(outerShadow.color)
                        .copy(alpha = clampFraction(outerShadow.alpha, 0f) * effectiveAlpha)
                    if (shadowColor.alpha > 0f) {
                        // blurRadius 0.5 with a unit of 16 gives an 8px blur; a negative result is
                        // clamped to 0.
                        var finalBlur = scaleIfFinite(outerShadow.blurRadius, blurPadding)
                        if (finalBlur < 0f) finalBlur = 0f
                        val dx = scaleIfFinite(outerShadow.offsetX, blurPadding)
                        val dy = scaleIfFinite(outerShadow.offsetY, blurPadding)
                        val finalOffset = Offset(dx, dy)

                        fillPaint.apply {
                            style = Paint.Style.FILL
                            this.color = shadowColor.toArgb()
                            maskFilter = blurFilterCache.getBlurFilter(finalBlur)
                        }

                        val shadowCanvas = drawContext.canvas.nativeCanvas
                        val saveCount = shadowCanvas.save()
                        try {
                            // The clip is set before the translate, so it stays at the text's
                            // position and the moved shadow shows only outside the glyphs.
                            shadowCanvas.clipPath(excludedOutlinePath)
                            shadowCanvas.translate(finalOffset.x, finalOffset.y)
                            shadowCanvas.drawPath(path, fillPaint)
                        } finally {
                            shadowCanvas.restoreToCount(saveCount)
                        }
                    }
                }
            }

            // The text fill is drawn between this line's outer shadow and its inner layers, with
            // alpha textShadowSpanStyle.
            if (textShadowSpanStyle > 0f) {
                val textLineTop = offset.y + layout.getLineTop(i)
                val textLineBottom = offset.y + layout.getLineBottom(i)
                if (!(textLineBottom <= textLineTop)) {
                    val clipWidth = size.width
                    // The whole layout is drawn once per line, and this band limits each draw to
                    // line i; without it every line would be painted lineCount times, stacking its
                    // alpha.
                    clipRect(0f, textLineTop, clipWidth, textLineBottom, ClipOp.Intersect) {
                        if (brush != null) {
                            drawText(
                                layout,
                                brush,
                                topLeft = offset,
                                alpha = textShadowSpanStyle,
                                shadow = Shadow.None,
                                textDecoration = TextDecoration.None,
                                drawStyle = Fill
                            )
                        } else {
                            drawText(
                                layout,
                                color,
                                topLeft = offset,
                                alpha = textShadowSpanStyle,
                                shadow = Shadow.None,
                                textDecoration = TextDecoration.None,
                                drawStyle = Fill
                            )
                        }
                    }
                }
            }
            drawShadowLayer(path, shadow.primaryInnerLayer, blurPadding, effectiveAlpha, fillBlurCache)
            drawShadowLayer(path, shadow.secondaryInnerLayer, blurPadding, effectiveAlpha, strokeBlurCache)
        }
    }

    /**
     * Paints one inner layer inside the glyph outline: a blurred fill where the outline is not
     * covered by its offset copy, and a stroke moved by the same offset, with the canvas restored
     * afterward.
     */
    fun DrawScope.drawShadowLayer(
        path: android.graphics.Path,
        layer: InnerShadowLayer,
        scale: Float,
        effectiveAlpha: Float,
        blurFilterCache: BlurFilterCache
    ) {
        var outlineWidth = scaleIfFinite(layer.strokeWidth, scale)
        if (outlineWidth < 0f) outlineWidth = 0f
        // The layer's alpha is its clamped alpha times effectiveAlpha; zero ends the layer before
        // any canvas work.
        val layerColor = Color(layer.color).copy(alpha = clampFraction(layer.alpha, 0f) * effectiveAlpha)
        if (layerColor.alpha <= 0f) return

        val layerOffset = Offset(
            scaleIfFinite(layer.offsetX, scale), scaleIfFinite(layer.offsetY, scale)
        )

        val blurRadius = scaleIfFinite(layer.blurRadius, scale)
        val blurFilter = blurFilterCache.getBlurFilter(if (blurRadius < 0f) 0f else blurRadius)

        val canvas = drawContext.canvas.nativeCanvas
        val saveCount = canvas.save()
        try {
            // Everything below is clipped to the outline, so only the part of a blur or stroke
            // inside the glyphs shows.
            canvas.clipPath(path)

            if (layerOffset != Offset.Zero) {
                offsetPath.also { it.set(path); it.offset(layerOffset.x, layerOffset.y) }
                    .also { differencePath.reset() }

                // Subtracting the moved copy leaves bands on the edges facing away from the
                // offset; an offset of (2, 0) keeps 2px slivers on the left sides. If the op
                // fails, no fill is drawn.
                if (differencePath.op(
                        path, offsetPath, android.graphics.Path.Op.DIFFERENCE
                    )
                ) {
                    shadowFillPaint.apply {
                        style = Paint.Style.FILL
                        color = layerColor.toArgb()
                        maskFilter = blurFilter
                    }
                    canvas.drawPath(differencePath, shadowFillPaint)
                }
            }

            if (outlineWidth > 0f) {
                shadowStrokePaint.apply {
                    style = Paint.Style.STROKE
                    strokeWidth = outlineWidth
                    color = layerColor.toArgb()
                    maskFilter = blurFilter
                }

                // The translate comes after the clip, so the shifted stroke is still cut to the
                // unshifted outline.
                canvas.translate(layerOffset.x, layerOffset.y)
                canvas.drawPath(path, shadowStrokePaint)
            }
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    fun resolveFontSizePx(layout: TextLayoutResult): Float {
        if (lastFontSizeLayout === layout) return cachedFontSizePx
        val input = layout.layoutInput
        val resolvedStyle = resolveDefaults(input.style, input.layoutDirection)
        val fontSize = resolvedStyle.fontSize
        val fontSizePx = when (fontSize.type) {
            TextUnitType.Sp -> input.density.run { fontSize.toPx() }
            else -> {
                // Sizes not given in sp fall back to the first line's height: a line from top 0 to
                // bottom 24 gives 24px, a unit of 8. With no lines the size is 0, which stops
                // drawTextShadow.
                if (layout.lineCount > 0) {
                    layout.getLineBottom(0) - layout.getLineTop(0)
                } else {
                    0f
                }
            }
        }
        lastFontSizeLayout = layout
        cachedFontSizePx = fontSizePx
        return fontSizePx
    }

}
