/*
 * Draws a scrolling strip of painter tiles whose size and tint follow a fractional progress value
 * read from a Compose State. invoke shifts the whole strip so that its window starts half a page
 * before progress, clamped to the strip's ends. It then asks TileIndexCalculator which tiles are
 * visible and widens that range by one tile on each side. Each tile is blended between its state
 * at the current whole step and at the next one: size comes from startScale, itemExtent, endScale
 * or zero, and tint from startColor or endColor, both interpolated by the fractional part of
 * progress. Each tile is centred across its slot, scaled from the painter's intrinsic size, and
 * followed by a call to drawOverlay.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.util.lerp

/**
 * startScale and endScale serve as tile sizes in pixels alongside itemExtent. startColor and
 * endColor hold raw Color bits as Long.
 */
class TiledPainterDrawer(
    val progress: State<Number>,
    val pageSize: Int,
    val pageCount: Int,
    val itemExtent: Float,
    val itemSpacing: Float,
    val orientation: ScrollOrientation,
    val drawItem: (Int) -> Painter,
    val drawOverlay: (DrawScope) -> Unit,
    val startScale: Float,
    val endScale: Float,
    val startColor: Long,
    val endColor: Long
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val p = progress.value.toFloat()
        // pageSize / 2 is integer division, and the result is clamped to 0 through pageCount -
        // pageSize. With p 3.6, pageSize 5 and pageCount 10 this gives 1.6. With 40 px tiles and 8
        // px spacing, the strip then shifts by -1.6 × 48 = -76.8 px.
        val offsetIndex = FloatRanges.coerceIn(p - pageSize / 2, 0f, (pageCount - pageSize).toFloat())
        val step = itemExtent + itemSpacing
        val offsetPixels = -offsetIndex * step
        // Progress is rounded before the visible range lookup, and both ends of the returned pair
        // are read as Numbers.
        val visibleRange = TileIndexCalculator.visibleRange(pageSize, FloatRounding.round(p), pageCount)
        val minIndex = (visibleRange.first as Number).toInt()
        val maxIndex = (visibleRange.second as Number).toInt()
        // Adds one extra tile on each side, clamped to 0 and pageCount - 1, so tiles sliding in or
        // out during a partial step are still drawn.
        val start = (minIndex - 1).coerceAtLeast(0)
        val end = (maxIndex + 1).coerceAtMost(pageCount - 1)
        // Only the scroll axis gets the offset; the other axis stays at 0.
        val tx = if (orientation == ScrollOrientation.Horizontal) offsetPixels else 0f
        val ty = if (orientation == ScrollOrientation.Vertical) offsetPixels else 0f
        with(scope) {
            translate(left = tx, top = ty) {
                // 绘制所有可见Tile
                for (i in start..end) {
                    val baseOffset = i * step
                    // wholeProgress truncates p and fraction keeps the remainder, so p 3.6 gives 3
                    // and 0.6. Each tile is then blended between its state at step 3 and at step
                    // 4.
                    val wholeProgress = p.toInt()
                    val fraction = p - wholeProgress
                    val state = TileIndexCalculator.tileState(
                        i,
                        wholeProgress,
                        pageCount,
                        pageSize
                    )
                    val nextState = TileIndexCalculator.tileState(
                        i,
                        wholeProgress + 1,
                        pageCount,
                        pageSize
                    )
                    // State ordinals map to sizes: 0 gives startScale, 1 gives itemExtent, 2 gives
                    // endScale, and 3 gives zero, which hides the tile. Any other ordinal throws
                    // UnmatchedBranchError.
                    val leftSize = when (TileStates.ordinal(state)) {
                        0 -> startScale
                        1 -> itemExtent
                        2 -> endScale
                        3 -> 0F
                        else -> throw UnmatchedBranchError(false, 7)
                    }
                    val rightSize = when (TileStates.ordinal(nextState)) {
                        0 -> startScale
                        1 -> itemExtent
                        2 -> endScale
                        3 -> 0F
                        else -> throw UnmatchedBranchError(false, 7)
                    }
                    // For example, a leftSize of 40 and a rightSize of 20 at fraction 0.6 give 40
                    // + (20 - 40) × 0.6 = 28.
                    val size = lerp(leftSize, rightSize, fraction)
                    // TileColorMapping selects startColor where an ordinal maps to 1 and endColor
                    // otherwise. toULong keeps the raw bits for Color.
                    val leftColor = if (TileColorMapping.values[TileStates.ordinal(state)] == 1) startColor else endColor
                    val rightColor = if (TileColorMapping.values[TileStates.ordinal(nextState)] == 1) startColor else endColor
                    val tintColor = lerp(
                        Color(leftColor.toULong()),
                        Color(rightColor.toULong()),
                        fraction
                    )
                    // 特殊处理图像绘制
                    val painter = drawItem(i)
                    // Centres the tile in its slot: itemExtent 40 and size 30 give a 5 px inset,
                    // so tile 2 with a 48 px step starts at 96 + 5 = 101 on the scroll axis and at
                    // 5 across it.
                    val crossOffset = itemExtent / 2 - size / 2
                    val mainOffset = baseOffset + itemExtent / 2 - size / 2
                    val painterX = if (orientation == ScrollOrientation.Horizontal) mainOffset else crossOffset
                    val painterY = if (orientation == ScrollOrientation.Horizontal) crossOffset else mainOffset
                    // 创建ColorFilter
                    val colorFilter = ColorFilter.tint(tintColor)
                    translate(left = painterX, top = painterY) {
                        // 获取原始尺寸（如果可用）
                        val intrinsicSize = painter.intrinsicSize
                        // A painter with an intrinsic size is drawn at that size, then scaled
                        // about the origin to size by size. A 24 by 24 painter with size 30 scales
                        // by 1.25 on each axis.
                        if (intrinsicSize != Size.Unspecified) {
                            // 计算目标尺寸与原始尺寸的比例
                            val scaleX = size / intrinsicSize.width
                            val scaleY = size / intrinsicSize.height
                            // 应用缩放变换
                            scale(scaleX, scaleY, pivot = Offset.Zero) {
                                with(painter) {
                                    draw(
                                        size = painter.intrinsicSize,
                                        colorFilter = colorFilter
                                    )
                                }

                            }
                        } else {
                            // 后备方案：使用目标尺寸（假定为正方形）
                            with(painter) {
                                // Without an intrinsic size, the painter is drawn directly into a
                                // size by size square.
                                draw(
                                    size = Size(size, size),
                                    colorFilter = colorFilter
                                )
                            }
                        }
                    }
                    // The overlay runs once per tile, after that tile is drawn, inside the strip
                    // translation but outside the tile's own translation.
                    drawOverlay(scope)
                }
            }
        }
    }
}
