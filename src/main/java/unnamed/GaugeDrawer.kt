/*
 * Draws an arc-shaped gauge onto a Compose DrawScope: a dark backing arc, ticks with labels, a
 * colour band, a pointer image and an icon. Because the class is a (DrawScope) -> Unit, an
 * instance can be passed to any drawing callback. Inputs are fixed at construction, but each
 * invoke recomputes the geometry from the current canvas size. The dial spans 205° to 335°, which
 * is 130° centred on straight up. Ticks, band and pointer are drawn inside one canvas rotation
 * driven by progress, while the icon is drawn afterwards, outside that rotation, so it does not
 * turn.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class GaugeDrawer(
    private val angle: Double,
    private val progress: Float,
    private val icon: ImageBitmap,
    private val tickCount: Int,
    private val majorTickInterval: Int,
    private val labelStart: Int,
    private val labelStep: Int,
    private val textMeasurer: TextMeasurer,
    private val labelFormatter: (Int) -> String,
    private val fraction: Float,
    private val colorStart: Color,
    private val colorMid: Color,
    private val colorEnd: Color,
    private val pointerImage: ImageBitmap,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
            // Half the width equals R·sin(angle), so the circle passes through both bottom
            // corners; angle is in radians, and a smaller angle gives a larger, flatter arc.
            val gaugeRadius = (scope.size.width / 2f) / (sin(angle)).toFloat()
            val centerX = scope.size.width / 2f
            // The centre sits R·cos(angle) below the bottom edge, which puts those chord ends
            // exactly at y = height.
            val centerY =
                gaugeRadius * cos(angle).toFloat() + scope.size.height
            val gaugeCenter = Offset(centerX, centerY)

            // 底部半透明黑色弧
            scope.drawArc(
                color = Color(0x80000000),
                startAngle = 65f + 140f,
                sweepAngle = 180f - 50f,
                useCenter = false,
                topLeft = Offset(centerX - gaugeRadius, centerY - gaugeRadius),
                size = Size(gaugeRadius * 2f, gaugeRadius * 2f),
            )

            // Progress 0 turns the dial +65°, 1 turns it −65°, and 0.5 leaves it unrotated.
            val rotationAngle = 65f - progress * (180f - 50f)
            val strokeWidth = 2.dp.toPx()
            val arcRadius = gaugeRadius - (7.dp).toPx()
            val arcInnerRadius = arcRadius - strokeWidth / 2f
            // The band is stroked 2dp wide on arcInnerRadius, so it covers tickRadius to
            // arcRadius, and the ticks start at its inner edge and run inward.
            val tickRadius = arcInnerRadius - strokeWidth / 2f

            // 旋转画布以绘制表盘刻度
            scope.rotate(degrees = rotationAngle, pivot = gaugeCenter) {
                val majorStopWidth = 12.dp.toPx()
                val minStopWidth = 10.dp.toPx()

                // The range is inclusive, giving tickCount + 1 ticks 130/tickCount degrees apart;
                // for example, 26 gives 5° steps from 205° to 335°.
                for (i in 0..tickCount) {
                    val angle = 130f / tickCount * i + 205f
                    // Major ticks fall on every majorTickInterval-th index from 0; they are 12dp
                    // long instead of 10dp and fully opaque.
                    val isMajorStop = i % majorTickInterval == 0

                    val stopStrokeWidth = if (isMajorStop) majorStopWidth else minStopWidth

                    val radian = angle / 180.0 * PI
                    val cos = cos(radian).toFloat()
                    val sin = sin(radian).toFloat()

                    val outerPoint = Offset(
                        centerX + tickRadius * cos,
                        centerY + tickRadius * sin
                    )
                    val innerPoint = Offset(
                        centerX + (tickRadius - stopStrokeWidth) * cos,
                        centerY + (tickRadius - stopStrokeWidth) * sin
                    )
                    val color = if (isMajorStop) Color.White
                    else Color.White.copy(alpha = 0.25f)
                    scope.drawLine(
                        color = color,
                        start = outerPoint,
                        end = innerPoint,
                        strokeWidth = 1.dp.toPx(),
                    )
                    if (isMajorStop) {
                        // 绘制刻度上的数字
                        val text = labelFormatter(i * labelStep + labelStart)
                        val textLayoutResult = textMeasurer.measure(
                            text = text, style = TextStyle(
                                color = Color(0xFFB8B8B8), fontSize = 11.sp
                            )
                        )
                        val radiusText = tickRadius - majorStopWidth - (11.5).dp.toPx()
                        val textX = centerX + radiusText * cos
                        val textY = centerY + radiusText * sin
                        scope.withTransform({
                            translate(
                                left = textX - textLayoutResult.size.width / 2f,
                                top = textY - textLayoutResult.size.height / 2f
                            )
                            // Turning by angle + 90 about the text's own centre keeps each label
                            // tangent to the dial; at 270° this is 360°, so the label stays
                            // upright.
                            rotate(
                                angle + 90f, Offset(textLayoutResult.size.width / 2f, textLayoutResult.size.height / 2f)
                            )
                        }) {
                            drawText(textLayoutResult)
                        }
                    }
                }

                // 绘制色带
                val sweepAngle = fraction * 130f
                // This is the pointer angle: 205° plus fraction of the 130° span, so fraction 0.5
                // gives 270°.
                val startAngle = sweepAngle + 205f
                val secondGradientAngleFraction = startAngle / 360f
                // The outer stops are 205/360 and 335/360, and the sweep starts at 3 o'clock like
                // drawArc, so colorStart and colorEnd sit on the band ends and colorMid sits at
                // the pointer.
                val brush = Brush.sweepGradient(
                    0.5694444444444444f to colorStart,
                    secondGradientAngleFraction to colorMid,
                    0.9305555555555556f to colorEnd,
                    center = gaugeCenter
                )
                val stroke = Stroke(
                    width = strokeWidth, cap = StrokeCap.Square
                )
                scope.drawArc(
                    brush = brush,
                    startAngle = 205f,
                    sweepAngle = 130f,
                    useCenter = false,
                    topLeft = Offset(centerX - arcInnerRadius, centerY - arcInnerRadius),
                    size = Size(arcInnerRadius * 2f, arcInnerRadius * 2f),
                    style = stroke,
                )

                // 绘制指针
                val radian = startAngle / 180.0 * PI
                val radius = arcInnerRadius
                val offset = Offset(radius * cos(radian).toFloat() + centerX, radius * sin(radian).toFloat() + centerY)
                scope.withTransform({
                    translate(
                        left = offset.x - pointerImage.width / 2f, top = offset.y - pointerImage.height / 2f
                    )
                    // After the outer rotation the pointer ends at 270° + 130·(fraction −
                    // progress), so equal values leave it at the top, under the icon.
                    rotate(
                        startAngle + 90f, Offset(pointerImage.width / 2f, pointerImage.height / 2f)
                    )
                }) {
                    drawImage(pointerImage)
                }
            }

            // 绘制图标
            drawImage(
                image = icon, topLeft = Offset(
                    x = centerX - icon.width / 2f, y = centerY - arcInnerRadius - strokeWidth / 2f
                )
            )
        }
}
