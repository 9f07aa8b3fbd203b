/*
 * Holds many unrelated one-argument behaviours in one Function1 class, where the kind fixed at
 * construction picks which branch invoke runs. Each branch casts the untyped argument to the type
 * it needs, so a wrong argument type throws ClassCastException. The branches cover content
 * transitions, a timer animation view, a camera grid overlay, SQL on the CameraWhiteBalance table,
 * screen-state reducers and kelvin slider conversions. Kinds 14 and 15 map slider positions in
 * opposite directions.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.camera.camera2.impl.CapturePipelineImpl
import androidx.camera.camera2.pipe.FrameInfo
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ChipKt
import androidx.compose.material3.carousel.CarouselKt
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.internal.ChildParentSemanticsKt
import androidx.compose.material3.internal.ChildSemanticsNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.mellarel.lumefilm.R
import com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceData
import kotlin.math.roundToInt
import org.libpag.PAGFile
import org.libpag.PAGView

class CameraUiLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any = when (kind) {
        // Negating Int.MIN_VALUE overflows and returns Int.MIN_VALUE unchanged.
        0 -> { val value = p as Int; -value }
        1 -> { val scope = p as AnimatedContentTransitionScope<*>; fadeIn() togetherWith fadeOut() }
        2 -> { val scope = p as AnimatedContentTransitionScope<*>; (slideInVertically { it / 5 } + fadeIn()) togetherWith (slideOutVertically { -it } + fadeOut()) }
        3 -> {
            val context = p as Context
            PAGView(context).apply {
                // -1 and -2 are the platform values for match-parent width and wrap-content
                // height.
                layoutParams = ViewGroup.LayoutParams(-1, -2)
                setRepeatCount(1)
                setScaleMode(2)
                // The raw resource is read fully into memory and the stream is closed before the
                // composition is set.
                val bytes = context.resources.openRawResource(R.raw.feature_camera_timer).use { it.readBytes() }
                setComposition(PAGFile.Load(bytes))
            }
        }
        4 -> { p as Int; Unit }
        5 -> {
            // Rule-of-thirds grid: two vertical and two horizontal lines
            val draw = p as DrawScope
            val color = Color.White.copy(alpha = 0.5f)
            val size = draw.size
            val width = size.width
            val height = size.height
            // For a 300-wide canvas the vertical lines fall at x = 100 and x = 200.
            val x1 = width / 3f
            drawThinLine(draw, color, Offset(x1, 0f), Offset(x1, height))
            val x2 = x1 * 2f
            drawThinLine(draw, color, Offset(x2, 0f), Offset(x2, height))
            val y1 = height / 3f
            drawThinLine(draw, color, Offset(0f, y1), Offset(width, y1))
            val y2 = y1 * 2f
            drawThinLine(draw, color, Offset(0f, y2), Offset(width, y2))
            Unit
        }
        6 -> {
            val db = p as SQLiteConnection
            val stmt = db.prepare("DELETE FROM CameraWhiteBalance")
            try {
                stmt.step()
            } finally {
                stmt.close()
            }
            Unit
        }
        7 -> {
            val db = p as SQLiteConnection
            val stmt = db.prepare("SELECT * FROM CameraWhiteBalance ORDER BY id")
            try {
                // Each column index is resolved once before the loop, and a missing column throws
                // before any row is read.
                val id = getColumnIndexOrThrow(stmt, "id")
                val whiteBalanceId = getColumnIndexOrThrow(stmt, "whiteBalanceId")
                val name = getColumnIndexOrThrow(stmt, "name")
                val selectedIcon = getColumnIndexOrThrow(stmt, "selectedIcon")
                val unselectedIcon = getColumnIndexOrThrow(stmt, "unselectedIcon")
                val url = getColumnIndexOrThrow(stmt, "url")
                val productType = getColumnIndexOrThrow(stmt, "productType")
                val isUnlock = getColumnIndexOrThrow(stmt, "isUnlock")
                val repKqy = getColumnIndexOrThrow(stmt, "repKqy")
                // This stays empty when the table has no rows, so an empty list is returned rather
                // than null.
                val copy = ArrayList<CameraWhiteBalanceData>()
                while (stmt.step()) {
                    // productType and isUnlock are read as Long and narrowed with toInt.
                    copy.add(CameraWhiteBalanceData(stmt.getLong(id), stmt.getLong(whiteBalanceId), stmt.getText(name), stmt.getText(selectedIcon), stmt.getText(unselectedIcon), stmt.getText(url), stmt.getLong(productType).toInt(), stmt.getLong(isUnlock).toInt(), stmt.getText(repKqy)))
                }
                copy
            } finally {
                stmt.close()
            }
        }
        8 -> {
            val db = p as SQLiteConnection
            val stmt = db.prepare("SELECT COUNT(*) FROM CameraWhiteBalance")
            try {
                // A query that returns no row yields 0.
                if (stmt.step()) stmt.getLong(0).toInt() else 0
            } finally {
                stmt.close()
            }
        }
        9 -> {
            val db = p as SQLiteConnection
            // Has no WHERE clause, so it sets isUnlock on every row.
            val stmt = db.prepare("UPDATE CameraWhiteBalance SET isUnlock = 1")
            try {
                stmt.step()
            } finally {
                stmt.close()
            }
            Unit
        }
        10 -> {
            val state = p as ScreenState2
            val whiteBalance = state.whiteBalance
            // An existing overlay has its isExpanded flag flipped. A null overlay is replaced by a
            // new OverlayState that starts with true, a fresh list state, an empty list and a NaN
            // float.
            val updated = whiteBalance?.copy(!whiteBalance.isExpanded) ?: OverlayState(true, LazyListState(), emptyList(), DefaultScrollBehavior, null, Float.NaN, null)
            state.copy(whiteBalance = updated)
        }
        // When whiteBalance is null, the safe call keeps it null.
        11 -> { val state = p as ScreenState2; state.copy(whiteBalance = state.whiteBalance?.copy(isAnimating = false)) }
        // Kinds 12 and 13 both reset the filter to Temperature(0f).
        12 -> { val state = p as ScreenState2; state.copy(config = state.config.copy(filter = Temperature(0f))) }
        13 -> { val state = p as ScreenState2; state.copy(config = state.config.copy(filter = Temperature(0f))) }
        14 -> {
            val value = p as Float
            // Maps a slider position to a fraction of the 2000–8000 K range, with 5500 K at the
            // slider midpoint. For 0.75 the kelvin is lerp(5500, 8000, 0.5) = 6750, and the result
            // is (6750 - 2000) / 6000 ≈ 0.79.
            val kelvin = if (value >= 0.5f) {
                FloatMath.lerp(5500f, 8000f, (value - 0.5f) / 0.5f).roundToInt()
            } else {
                FloatMath.lerp(2000f, 5500f, value / 0.5f).roundToInt()
            }
            FloatMath.inverseLerp(2000f, 8000f, kelvin.toFloat())
        }
        15 -> {
            // This is the reverse of kind 14. For 0.5 the kelvin is 5000, which is below 5500, so
            // the result is (3000 / 3500) / 2 ≈ 0.43. Rounding to whole kelvin makes a round trip
            // land on integer temperatures.
            val kelvin = FloatMath.lerp(2000f, 8000f, p as Float).roundToInt()
            if (kelvin >= 5500) {
                FloatMath.inverseLerp(5500f, 8000f, kelvin.toFloat()) / 2.0f + 0.5f
            } else {
                FloatMath.inverseLerp(2000f, 5500f, kelvin.toFloat()) / 2.0f
            }
        }
        16 -> p as Float
        // For example, 5500 becomes "5500k".
        17 -> "${p as Int}k"
        // Kinds 18 to 28, and any kind not matched above, only cast the argument and pass it to
        // another function.
        18 -> CapturePipelineImpl.c(p as FrameInfo)
        19 -> CarouselKt.h(p as SemanticsPropertyReceiver)
        20 -> CarouselKt.k(p as SemanticsPropertyReceiver)
        21 -> CarouselKt.f(p as Placeable.PlacementScope)
        22 -> CarouselPagerState.h(p as List<*>)
        23 -> CarouselState.a(p as List<*>)
        24 -> ChildParentSemanticsKt.a(p as SemanticsPropertyReceiver)
        25 -> ChildSemanticsNode.b(p as TraversableNode)
        26 -> ChipKt.f(p as SemanticsPropertyReceiver)
        27 -> androidx.compose.material3.ChipKt.f(p as SemanticsPropertyReceiver)
        28 -> androidx.compose.material3.ChipKt.p(p as SemanticsPropertyReceiver)
        else -> ChipKt.j(p as SemanticsPropertyReceiver)
    }
}
