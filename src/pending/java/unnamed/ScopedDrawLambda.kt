/*
 * Acts as a one-argument lambda whose work is picked by caseId and shaped by scale and payload.
 * Case 0 sends scale to the view model as a zoom fraction. Case 1 draws the dimmed frame overlay
 * sized by scale. Case 2 and the default hand off to library helpers. The second constructor takes
 * the same values in a different order and builds the same object.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.TextFieldKt
import androidx.compose.material3.carousel.KeylineList
import androidx.compose.material3.carousel.KeylineListScope
import androidx.compose.material3.carousel.StrategyKt
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

class ScopedDrawLambda(val scale: Float, val payload: Any?, val caseId: Int) : (Any?) -> Any? {
   constructor(payload: Any?, scale: Float, caseId: Int) : this(scale, payload, caseId)

   override fun invoke(arg: Any?): Any? = when(this.caseId) {
      0 -> {
         val viewModel = this.payload as CameraViewModel;
         viewModel.setZoomFraction(this.scale);
         PauseEffectResult(3)
      }
      1 -> {
         // Dims everything outside a centred rounded frame, outlines the frame and labels it in mm
         val measurer = this.payload as TextMeasurer
         val scope = arg as DrawScope
         // The frame is scale times the canvas on each side and is centred. For example, on 1000
         // by 2000 px with scale 0.5 it is 500 by 1000 at (250, 500).
         val w = scope.size.width * this.scale
         val h = scope.size.height * this.scale
         val x = scope.size.width / 2f - w / 2f
         val y = scope.size.height / 2f - h / 2f
         val path = Path()
         val radius = with(scope) { Dp(12f).toPx() }
         path.addRoundRect(RoundRect(x, y, x + w, y + h, CornerRadius(radius)))
         val drawContext = scope.drawContext
         val saved = drawContext.size
         // Saving first means restore removes the Difference clip before the outline and label are
         // drawn. If drawing throws, the catch passes the context and saved size to
         // Strings.restoreDrawContext and rethrows.
         drawContext.canvas.save()
         try {
            // Difference keeps only the area outside the path, so the dark fill leaves the frame
            // clear.
            drawContext.transform.clipPath(path, ClipOp.Difference)
            scope.drawRect(Color.Black.copy(alpha = 0.49f))
         } catch (e: Throwable) {
            Strings.restoreDrawContext(drawContext, saved)
            throw e
         }
         drawContext.canvas.restore()
         // The size saved before clipping is put back, matching what the catch branch hands to
         // restoreDrawContext.
         drawContext.size = saved
         scope.drawPath(path, Color.White, style = Stroke(with(scope) { Dp(1.5f).toPx() }))
         val result = measurer.measure(Strings.appendAndBuild(StringBuilder(), MathUtils.format(FloatMath.lerp(80f, 20f, FloatMath.normalize(0.2f, 0.8f, this.scale))), "mm"), TextStyle.Default.copy(fontSize = 14.sp))
         val white = Color.White
         val tx = scope.size.width / 2f - result.size.width / 2f
         // The label is centred across the canvas, and its bottom edge sits 11 dp above the top of
         // the frame.
         val ty = y - with(scope) { Dp(11f).toPx() } - result.size.height
         scope.drawText(result, white, Offset(tx, ty))
         Unit
      }
      2 -> StrategyKt.b(this.payload as KeylineList, this.scale, arg as KeylineListScope)
      else -> TextFieldKt.h(this.scale, this.payload as BorderStroke, arg as ContentDrawScope)
   }
}
