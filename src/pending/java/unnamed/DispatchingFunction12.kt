/*
 * Bundles many one-argument lambdas into one Function1, where the caseIndex fixed at construction
 * picks the body that invoke runs. Each body casts its untyped argument to the type it expects, so
 * a value of the wrong kind throws ClassCastException. Most cases hand the argument straight to a
 * library function. The bodies written out here draw a translucent rounded border, run three
 * statements on the PlaygroundFrame tables through a SQLiteConnection, log or read a banner id,
 * test preference keys and clear a shared holder. Any index outside 0 to 28 falls through to the
 * else branch instead of failing.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.camera.camera2.pipe.core.ProcessingQueue
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.foundation.pager.PagerMeasureKt
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl
import androidx.compose.material.OutlinedTextFieldKt
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.media3.ui.compose.PlayerSurfaceKt
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.utils.PreferenceUtils
import androidx.compose.material.ProgressIndicatorKt as MaterialProgressIndicatorKt
import androidx.compose.material3.ProgressIndicatorKt as Material3ProgressIndicatorKt
import com.mellarel.lumefilm.feature.playground.data.PlaygroundFrameCategoryData as FrameCategory

class DispatchingFunction12(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // caseIndex is read on every call, so a given instance always runs the same branch.
        when (caseIndex) {
              // This case and the other one-line forwarding cases only cast and return the library
              // result unchanged.
              0 -> return OutlinedTextFieldKt.d(p1 as SemanticsPropertyReceiver)
              // Case 1 ignores its argument and does nothing.
              1 -> return Unit
              2 -> return PagerMeasureKt.a(p1 as Placeable.PlacementScope)
              3 -> {
                  val scope = p1 as ContentDrawScope
                  // Content is drawn first, so the border lands on top of it.
                  scope.drawContent()
                  val strokeWidth = with(scope) { Dp(2.toFloat()).toPx() }
                  // The rect is inset by half the stroke so the whole stroke stays inside the
                  // bounds. At density 3 the stroke is 6 px, so a 100 by 100 px area gets a rect
                  // at (3, 3) sized 94 by 94, and its stroke spans 0 to 100. The 9 dp corner
                  // radius becomes 27 px.
                  val halfStroke = strokeWidth / 2.0F
                  val cornerRadius = with(scope) { Dp(9.toFloat()).toPx() }
                  // Black at 40 percent alpha is blended with Overlay mode, so it tints the
                  // content beneath rather than covering it with a flat colour.
                  scope.drawRoundRect(
                      color = Color.Black,
                      topLeft = Offset(halfStroke, halfStroke),
                      size = Size(scope.size.width - strokeWidth, scope.size.height - strokeWidth),
                      cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                      style = Stroke(width = strokeWidth), alpha = 0.4F, blendMode = BlendMode.Overlay
                  )
                  return Unit
              }
              4 -> return PlayerSurfaceKt.a(p1 as View)
              5 -> return PlayerSurfaceKt.b(p1 as View)
              6 -> {
                  val _connection = p1 as SQLiteConnection
                  // The update has no WHERE clause, so every PlaygroundFrame row gets isUnlock set
                  // to 1, and a single step runs it.
                  val _stmt = _connection.prepare("UPDATE PlaygroundFrame SET isUnlock = 1")
                  try {
                      _stmt.step()
                  } finally {
                      // Closing in finally releases the statement even when step throws.
                      _stmt.close()
                  }
                  return Unit
              }
              7 -> {
                  val _connection = p1 as SQLiteConnection
                  val _stmt = _connection.prepare("SELECT * FROM PlaygroundFrameCategory ORDER BY id")
                  try {
                      val _result = mutableListOf<FrameCategory>()
                      // Column indexes are resolved once, before the loop. getColumnIndexOrThrow
                      // throws if the result lacks the named column.
                      val _stmtIndexId = getColumnIndexOrThrow(_stmt, "id")
                      val _stmtIndexCategoryId = getColumnIndexOrThrow(_stmt, "categoryId")
                      val _stmtIndexCategoryName = getColumnIndexOrThrow(_stmt, "categoryName")
                      // Each step moves to the next row and returns false after the last one, so
                      // an empty table yields an empty list. Rows arrive in ascending id order.
                      while (_stmt.step()) {
                          val _item: FrameCategory
                          val _tmpId = _stmt.getLong(_stmtIndexId)
                          val _tmpCategoryId = _stmt.getLong(_stmtIndexCategoryId)
                          val _tmpCategoryName = _stmt.getText(_stmtIndexCategoryName)
                          _item = FrameCategory(_tmpId,_tmpCategoryId,_tmpCategoryName)
                          _result.add(_item)
                      }
                      // Returning from inside try still runs finally, so the statement is closed
                      // before the caller gets the list.
                      return _result
                  } finally {
                      _stmt.close()
                  }
              }
              8 -> {
                  val _connection = p1 as SQLiteConnection
                  val _stmt = _connection.prepare("SELECT COUNT(*) FROM PlaygroundFrameCategory")
                  try {
                      // COUNT(*) yields one row even for an empty table, so the 0 branch applies
                      // only if step reports no row. The Long count is narrowed to Int with toInt.
                      val _result = if (_stmt.step()) {
                          _stmt.getLong(0).toInt()
                      } else  {
                          0
                      }
                      return _result
                  } finally {
                      _stmt.close()
                  }
              }
              9 -> {
                  // Logs a fixed event name with the banner id converted to text, then returns
                  // Unit.
                  FirebaseController.logEvent("border_template_banner_show", (p1 as BorderTemplateBanner).id.toString())
                  return Unit
              }
              10 -> return (p1 as BorderTemplateBanner).id
              11 -> {
                  val key = p1 as String
                  // Returns true for the exact categories key, or for any key that passes
                  // StringChecks.startsWith against the frames prefix, such as
                  // has_more_playground_frames_3. Unrelated keys give false.
                  return key == "has_more_playground_frame_categories" || StringChecks.startsWith(key, "has_more_playground_frames", false)
              }
              12 -> return PreferenceUtils.a(p1 as Long)
              13 -> {
                  // Clears the shared ReferenceHolder value, so anything that reads it afterwards
                  // sees null.
                  ReferenceHolder.value = null
                  return Unit
              }
              14 -> return ProcessCameraProvider.Companion.b(p1 as Void?)
              15 -> return ProcessTextApi23Impl.a(p1 as Context)
              16 -> return ProcessingQueue.b(p1 as List<*>)
              // These two cases read a property through the Identifiable and ValueHolder types; a
              // different argument type throws on the cast.
              17 -> return (p1 as Identifiable).id
              18 -> return (p1 as ValueHolder).value
              // Cases 19 to 28 and else all take a Float keyframes config and pass it to progress
              // indicator functions from the Material and Material 3 libraries; the index alone
              // decides which one.
              19 -> return Material3ProgressIndicatorKt.f(p1 as KeyframesSpec.KeyframesSpecConfig<Float>)
              20 -> return MaterialProgressIndicatorKt.p(p1 as KeyframesSpec.KeyframesSpecConfig<Float>)
              21 -> return MaterialProgressIndicatorKt.t(p1 as KeyframesSpec.KeyframesSpecConfig<Float>)
              22 -> return MaterialProgressIndicatorKt.f(p1 as KeyframesSpec.KeyframesSpecConfig<Float>)
              23 -> return MaterialProgressIndicatorKt.l(p1 as KeyframesSpec.KeyframesSpecConfig<Float>)
              24 -> return Material3ProgressIndicatorKt.j(p1 as KeyframesSpec.KeyframesSpecConfig<Float>)
              25 -> return MaterialProgressIndicatorKt.i(p1 as KeyframesSpec.KeyframesSpecConfig<Float>)
              26 -> return Material3ProgressIndicatorKt.p(p1 as KeyframesSpec.KeyframesSpecConfig<Float>)
              27 -> return Material3ProgressIndicatorKt.D(p1 as KeyframesSpec.KeyframesSpecConfig<Float>)
              28 -> return Material3ProgressIndicatorKt.C(p1 as KeyframesSpec.KeyframesSpecConfig<Float>)
              else -> return Material3ProgressIndicatorKt.q(p1 as KeyframesSpec.KeyframesSpecConfig<Float>)
        }
    }

}
