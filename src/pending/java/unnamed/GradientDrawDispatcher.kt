/*
 * Wraps a no-argument block as a one-argument function whose behaviour is chosen by kind. Kind 0
 * treats the argument as a CacheDrawScope. It builds an oval stroke path, the path's measured
 * length and a vertical gradient, then hands them with the block to OvalProgressDrawer to draw
 * over the content. Kinds 1 to 9 and 11 to 13 cast the argument to the type their target expects
 * and pass it along with the block. Kind 10 only runs the block, and every kind outside 0 to 13
 * falls to the last branch.
 */
package unnamed

import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.foundation.text.input.internal.TextFieldDragAndDropNode_androidKt
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material.SwitchKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.NavigationItemKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.SheetState
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

public class GradientDrawDispatcher(public val kind: Int, public val block: Function0<Any?>) : Function1<Any?, Any?> {
  public override fun invoke(p1: Any?): Any? {
    when (this.kind) {
      0 -> {
        val cacheDrawScope: CacheDrawScope = p1 as CacheDrawScope
        val path: Path = Path()
        val pathMeasure: PathMeasure = PathMeasure()
        // Converts 1.5 dp using the scope's density; at density 2 this gives 3 px, which makes the
        // inset 1.5 px.
        val strokeWidth: Float = cacheDrawScope.run { 1.5.dp.toPx() }
        val inset: Float = strokeWidth / 2.0f
        // Oval inset by half the stroke so the stroke stays inside the bounds
        val ovalSize: Size = Size(cacheDrawScope.size.width - strokeWidth, cacheDrawScope.size.height - strokeWidth)
        // With a 100×100 size and a 3 px stroke, the oval spans 1.5 to 98.5 on each axis, so the
        // outer edge of the stroke lands on 0 and 100.
        path.addOval(Rect(Offset(inset, inset), ovalSize))
        pathMeasure.setPath(path, false)
        // The measured length is the oval's perimeter, about 304.7 px for a 97 px circle.
        val length: Float = pathMeasure.length
        // Each of the three intervals equals that full perimeter.
        val intervals: FloatArray = floatArrayOf(length, length, length)
        val brush: Brush = Brush.verticalGradient(listOf(Color(4292804538L), Color(4287807999L)))
        return cacheDrawScope.onDrawWithContent(OvalProgressDrawer(this.block, strokeWidth, intervals, length, path, brush))
      }

      1 -> return AppBarKt.g(this.block, p1 as GraphicsLayerScope)

      2 -> return AppBarKt.d(this.block, p1 as GraphicsLayerScope)

      3 -> return DefaultTwoRowsTopAppBarOverride.g(this.block, p1 as DrawScope)

      4 -> return DragGestureDetectorKt.i(this.block, p1 as PointerInputChange)

      // A null Throwable is accepted here; in the other branches a cast fails with an exception
      // when the argument has the wrong type.
      5 -> return ModalBottomSheetKt.o(this.block, p1 as Throwable?)

      6 -> return NavigationItemKt.d(this.block, p1 as GraphicsLayerScope)

      7 -> return ProgressIndicatorKt.l(this.block, p1 as SemanticsPropertyReceiver)

      8 -> return ProgressIndicatorKt.z(this.block, p1 as SemanticsPropertyReceiver)

      9 -> return SelectionManager_androidKt.e(this.block, p1 as Density)

      // The argument is ignored and the block's own result is returned.
      10 -> return this.block.invoke()

      // Here the argument is passed first and must be a non-null Float, or the cast fails.
      11 -> return SheetState.c(p1 as Float, this.block)

      12 -> return SwitchKt.c(this.block, p1 as Density)

      13 -> return TextFieldDragAndDropNode_androidKt.a(this.block, p1 as DragAndDropEvent)

      else -> return TextFieldSelectionManager_androidKt.d(this.block, p1 as Density)
    }
  }
}
