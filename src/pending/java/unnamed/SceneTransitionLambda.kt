/*
 * Holds many unrelated one-argument lambdas behind one class, with caseId picking the body: scene
 * transitions, a letterbox draw step, PAGView factories, item keys and spans, semantics setters,
 * and calls into library helpers. The two scene-transition cases read the route class recorded on
 * the last entry of the outgoing and incoming scenes. They slide horizontally only between
 * HomeScreen and HomeRoute and fade otherwise. Each case casts its argument to the expected type,
 * so a mismatched argument throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.OffsetSmoother
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextFieldKt
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.ModalWideNavigationRailState
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.SheetValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.datastore.preferences.core.MutablePreferences
import androidx.navigation3.scene.Scene
import com.mellarel.lumefilm.R
import org.libpag.PAGFile
import org.libpag.PAGView

class SceneTransitionLambda(@JvmField val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (caseId) {
        0 -> {
            val scope = arg as AnimatedContentTransitionScope<*>
            // An empty scene gives null, which never equals a route class, so the fade branch is
            // taken.
            val fromEntry = (scope.initialState as Scene<*>).entries.lastOrNull()
            val toEntry = (scope.targetState as Scene<*>).entries.lastOrNull()
            // From HomeScreen to HomeRoute, the new content slides in from the left (offset
            // -width) while the old slides out to the right, both fading over 750 ms.
            if (fromEntry?.let { NavigationController.getNavEntryRecord(it) } == HomeScreen::class &&
                toEntry?.let { NavigationController.getNavEntryRecord(it) } == HomeRoute::class
            ) {
                (slideInHorizontally(
                    animationSpec = tween(750),
                    initialOffsetX = { -it }
                ) +
                        fadeIn(tween(750))) togetherWith (
                        slideOutHorizontally(
                            animationSpec = tween(750),
                            targetOffsetX = { it }
                        ) +
                                fadeOut(tween(750)))
            } else {
                fadeIn() togetherWith fadeOut()
            }
        }
        // Negates the value, so 120 gives -120.
        1 -> -(arg as Int)
        2 -> {
            // Covers both side bars in black and clips the content to the area between them.
            val scope = arg as ContentDrawScope
            val containerWidth = scope.size.width
            val containerHeight = scope.size.height
            val barWidth = LayoutMath.barWidth(0.5625f, containerHeight, containerWidth, 2.0f)
            scope.drawRect(
                color = Color.Black,
                topLeft = Offset.Zero,
                size = Size(width = barWidth, height = containerHeight)
            )
            // For example, a 1000-wide container with 100-wide bars gets bars over 0..100 and
            // 900..1000, and the content is clipped to 100..900.
            val rightEdge = containerWidth - barWidth
            scope.drawRect(
                color = Color.Black,
                topLeft = Offset(x = rightEdge, y = 0.0f),
                size = Size(width = barWidth, height = containerHeight)
            )
            scope.clipRect(
                left = barWidth,
                top = 0.0f,
                right = rightEdge,
                bottom = scope.size.height
            ) {
                scope.drawContent()
            }
            Unit
        }
        3 -> -(arg as Int)
        4 -> {
            val scope = arg as AnimatedContentTransitionScope<*>
            val fromEntry = (scope.initialState as Scene<*>).entries.lastOrNull()
            val toEntry = (scope.targetState as Scene<*>).entries.lastOrNull()
            // This is the reverse pair: from HomeRoute to HomeScreen, the new content slides in
            // from the right and the old slides out to the left.
            if (fromEntry?.let { NavigationController.getNavEntryRecord(it) } == HomeRoute::class &&
                toEntry?.let { NavigationController.getNavEntryRecord(it) } == HomeScreen::class
            ) {
                (slideInHorizontally(
                    animationSpec = tween(750),
                    initialOffsetX = { it }
                ) +
                        fadeIn(tween(750))) togetherWith (
                        slideOutHorizontally(
                            animationSpec = tween(750),
                            targetOffsetX = { -it }
                        ) +
                                fadeOut(tween(750)))
            } else {
                fadeIn() togetherWith fadeOut()
            }
        }
        5 -> -(arg as Int)
        6 -> {
            val context = arg as Context
            // The view fills its parent in both directions (-1 is MATCH_PARENT) and repeats
            // Int.MAX_VALUE times.
            PAGView(context).also { pagView ->
                pagView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                pagView.setRepeatCount(Int.MAX_VALUE)
            }
        }
        7 -> {
            // Only checks that the argument is a Boolean; the value itself is not used.
            arg as Boolean
            Unit
        }
        8 -> -(arg as Int)
        9 -> -(arg as Int)
        10 -> (arg as MediaItem).key.value
        11 -> {
            (arg as SemanticsPropertyReceiver).isTraversalGroup = true
            Unit
        }
        12 -> (arg as MediaItem).key.value
        13 -> {
            val model = arg as ItemModel
            // A subclass named Foo with id 7 gives "Foo-7"; an anonymous class has no simpleName
            // and gives "null-7".
            model::class.simpleName + "-" + model.id
        }
        // Uses the class name alone, without the id, so all instances of one class give the same
        // value.
        14 -> (arg as ItemModel)::class.simpleName
        // Spans every slot the grid line reports, so the item fills the whole line.
        15 -> GridItemSpan((arg as LazyGridItemSpanScope).maxLineSpan)
        16 -> arg as Int
        // The view takes full width and wrapped height and plays once. The raw animation is read
        // fully into memory, use closes the stream, and the loaded file becomes the view's
        // composition.
        17 -> {
            val context = arg as Context
            PAGView(context).also { pagView ->
                pagView.layoutParams = ViewGroup.LayoutParams(-1, -2)
                pagView.setRepeatCount(1)
                pagView.setScaleMode(2)
                val bytes = context.resources.openRawResource(R.raw.feature_camera_taking_live_photo)
                    .use { it.readBytes() }
                val composition = PAGFile.Load(bytes)
                composition.setTimeStretchMode(1)
                pagView.setComposition(composition)
            }
        }
        // The new content enters from below by its full height and the old leaves downward, with
        // default animation specs; the scope itself is only cast.
        18 -> {
            arg as AnimatedContentTransitionScope<*>
            (slideInVertically(initialOffsetY = { it }) +
                    fadeIn()) togetherWith
                    (slideOutVertically(targetOffsetY = { it }) +
                            fadeOut())
        }
        // Cases 19 to 28 and the default pass the cast argument to library helpers and return
        // their result; every caseId above 28 or below 0 reaches the default.
        19 -> ModalBottomSheetKt.g(arg as SheetValue)
        20 -> androidx.compose.material.ModalBottomSheetKt.n(arg as ModalBottomSheetValue)
        21 -> ModalBottomSheetState.c(arg as ModalBottomSheetValue)
        22 -> ModalWideNavigationRailState.a(arg as Float)
        23 -> MutablePreferences.a(arg as Map.Entry<*, *>)
        24 -> NavigationDrawerKt.u(arg as SemanticsPropertyReceiver)
        25 -> NavigationDrawerKt.b(arg as DrawerValue)
        26 -> OffsetSmoother.b(arg as Long)
        27 -> OffsetSmoother.a(arg as Long)
        28 -> OutlinedTextFieldKt.e(arg as SemanticsPropertyReceiver)
        else -> OutlinedTextFieldKt.a(arg as SemanticsPropertyReceiver)
    }
}
