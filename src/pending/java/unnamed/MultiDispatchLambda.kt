/*
 * Bundles many unrelated single-argument callbacks into one class: target is the captured receiver
 * and kind selects which body runs on the argument. Each branch casts target and the argument to
 * the types that branch expects, so a kind paired with the wrong target fails with a
 * ClassCastException. Some branches build values or draw directly, and others only forward to
 * library functions.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.camera.camera2.adapter.CoroutineAdaptersKt
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.contextmenu.ContextMenuGesturesKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BottomAppBarScrollBehavior
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.SingleRowTopAppBarOverrideScope
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.material3.internal.ChildSemanticsNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.datastore.core.DataStoreImpl
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.room.CoroutinesRoom
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Locale
import java.util.concurrent.Callable

class MultiDispatchLambda(
  val target: Any?,
  val kind: Int,
) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
  override fun invoke(p1: Any?): Any? {
    val self = target
    // Any kind outside 0 to 28, including a negative one, falls through to the final else branch.
    return when (kind) {
      // The Context argument is cast but not used. The result is the same WebView instance held by
      // the holder, resized to match its parent.
      0 -> {
        val holder = self as WebViewHolder
        (p1 as Context)
        (holder.webView.value as WebView).apply {
          layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
          )
        }
      }
      // This formats one element for a collection's string form. An element that is the collection
      // itself prints as "(this Collection)", which prevents endless recursion, and a null element
      // prints as "null".
      1 -> if (p1 === (self as BaseCollection<*>)) "(this Collection)" else p1.toString()
      // This formats one map entry as "key=value", for example "a=1". A key or value that is the
      // map itself prints as "(this Map)" so that a self-containing map does not recurse.
      2 -> {
        val map = self as BaseMap<*, *>
        val p = p1 as Map.Entry<*, *>
        val k = p.key
        val sb = StringBuilder(if (k === map) "(this Map)" else k.toString()).append('=')
        val v = p.value
        sb.append(if (v === map) "(this Map)" else v.toString()).toString()
      }
      // For black-and-white levels the result is second when the toggle flag is true, and first
      // when the flag is false or null. Every other adjustment reports its own value().
      3 -> {
        val state = self as AnimatedToggleState
        val a: ValueSupported = p1 as Adjustment
        if (a is BlackWhiteLevels) {
          when (state.flag) {
            true -> a.second
            else -> a.first
          }
        } else {
          a.value()
        }
      }
      4 -> {
        val layout = self as TextLayoutResult
        val scope = p1 as ContentDrawScope
        // The content is drawn before the text, so the text sits on top.
        scope.drawContent()
        val color = Color.White
        // Centers the text inside the drawn content
        val cx = (scope.center.x - (layout.size.width / 2.0f))
        // With the scope centered at (200, 100) and a text layout of 80×20, the text is drawn at
        // (160, 90).
        val cy = (scope.center.y - (layout.size.height / 2.0f))
        scope.drawText(layout, color, Offset(cx, cy))
        Unit
      }
      5 -> {
        val p0 = self as OffsetProvider
        val s = p1 as SemanticsPropertyReceiver
        AndroidCursorHandle_androidKt.c(p0, s)
      }
      6 -> {
        val p0 = self as BottomAppBarScrollBehavior
        val f = p1 as Float
        AppBarKt.r(p0, f)
      }
      7 -> {
        val p0 = self as BottomAppBarState
        val s = p1 as AnimationScope
        AppBarKt.o(p0, s)
      }
      8 -> {
        val p1loc = self as Locale
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.e(p1loc, p1 as SupportSQLiteDatabase)
      }
      9 -> {
        val p1loc = self as BackdropScaffoldState
        BackdropScaffoldState.b(p1loc, p1 as Float)
      }
      10 -> {
        val p0 = self as BasicTextContextMenuProvider
        val s = p1 as DisposableEffectScope
        BasicTextContextMenuProviderKt.c(p0, s)
      }
      11 -> {
        val p0 = self as TextFieldSelectionState
        val s = p1 as DisposableEffectScope
        BasicTextFieldKt.g(p0, s)
      }
      12 -> {
        val p0 = self as TooltipState
        val s = p1 as DisposableEffectScope
        BasicTooltipKt.g(p0, s)
      }
      13 -> {
        val p0 = self as BasicTooltipState
        val s = p1 as DisposableEffectScope
        androidx.compose.foundation.BasicTooltipKt.a(p0, s)
      }
      14 -> {
        val p0 = self as ItemListHolder
        val s = p1 as LazyListScope
        val items = p0.items
        // One lazy item is registered per list element. Null keys mean the items are identified by
        // position, and the content-type and content lambdas both read the same items list by
        // index.
        s.items(
          items.size,
          null,
          ListContentTypeLambda(items, 0),
          composableLambdaInstance(802480018, true, ListItemContentLambda(items, 0))
            as @Composable LazyItemScope.(Int) -> Unit
        )
        Unit
      }
      15 -> {
        val p0 = self as CacheDrawScopeDragShadowCallback
        val cds = p1 as ContentDrawScope
        CacheDrawScopeDragShadowCallback.b(p0, cds)
      }
      16 -> {
        val vm = self as EventViewModel
        val floatValue = p1 as Float
        // Each float is wrapped in its own event and passed to the view model's event handler.
        // Nothing is returned beyond Unit.
        vm.handleEvent(ValueChangedEvent(floatValue))
        Unit
      }
      17 -> {
        val h = self as PendingStateHolder
        val previewUrl = p1 as String
        val state = h.pendingState
        // Retries until the new value is set atomically
        while (true) {
          val current = state.value
          if (state.compareAndSet(current, previewUrl)) break
        }
        Unit
      }
      18 -> {
        val p0 = self as CloseableCameraEffect
        val p1loc = p1 as FilterNode
        val impl = p0.effectImpl
        // The node and the effect implementation are packed into a task, which the implementation
        // runs through its own execute call.
        val task = EffectTask(11, impl, p1loc)
        impl.execute(EffectTaskExecutor(0), task)
        Unit
      }
      19 -> {
        val p0 = self as Activity
        (p1 as DisposableEffectScope)
        // The window is marked secure when the effect starts. The returned result object serves as
        // this effect's dispose handle.
        p0.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        ActivityDisposableResult(p0, 1)
      }
      20 -> {
        val p0 = self as Drawable
        val scope = p1 as DrawScope
        // Draws the drawable three times: in place, shifted one width right and one width left
        p0.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
        p0.draw(scope.drawContext.canvas.nativeCanvas)
        val sw = scope.size.width
        DrawScopeTransforms.translate(scope, sw, 0.0f)
        try {
          p0.draw(scope.drawContext.canvas.nativeCanvas)
        } finally {
          // Undoing each shift in a finally block returns the canvas to its original transform
          // even if draw throws, so the next copy and the caller are not offset.
          scope.drawContext.transform.translate(-sw, -0.0f)
        }
        val nsw = -scope.size.width
        DrawScopeTransforms.translate(scope, nsw, 0.0f)
        try {
          p0.draw(scope.drawContext.canvas.nativeCanvas)
        } finally {
          scope.drawContext.transform.translate(-nsw, -0.0f)
        }
        Unit
      }
      21 -> {
        val vm = self as CameraViewModel
        // The returned value is the stop-effect result built from the scope and the camera view
        // model.
        LifecycleStopEffect(p1 as LifecycleStartStopEffectScope, vm, 0)
      }
      22 -> {
        val p0 = self as SemanticsPropertyReceiver
        val node = p1 as TraversableNode
        ChildSemanticsNode.a(p0, node)
      }
      23 -> {
        val p0 = self as MediaViewFactory
        // The Context argument is unused. The ComposeView is built from the holder's own context.
        val ctx = p1 as Context
        val holder = p0 as MediaHolder
        val view = ComposeView(holder.context)
        // The content lambda captures the new view itself, so the composable can refer to the view
        // that hosts it.
        view.setContent(
          composableLambdaInstance(1856952573, true, MediaContentLambda(26, holder, view))
            as @Composable () -> Unit
        )
        view
      }
      24 -> {
        val p0 = self as ContextMenuState
        val offset = p1 as Offset
        ContextMenuGesturesKt.a(p0, offset)
      }
      25 -> {
        val p0 = self as CallbackToFutureAdapter.Completer<*>
        val throwable = p1 as Throwable
        CoroutineAdaptersKt.g(p0, throwable)
      }
      26 -> {
        val p0 = self as Callable<*>
        val p1loc = p1 as SQLiteConnection
        CoroutinesRoom.Companion.a(p0, p1loc)
      }
      27 -> {
        val p0 = self as DataStoreImpl<*>
        val p1loc = p1 as Throwable
        DataStoreImpl.b(p0, p1loc)
      }
      28 -> {
        val p0 = self as DatePickerSelection
        val s = p1 as SemanticsPropertyReceiver
        DatePickerKt.v(p0, s)
      }
      else -> {
        // Every kind not matched above lands here and is treated as a top app bar override scope
        // taking a float.
        val p0 = self as SingleRowTopAppBarOverrideScope
        val f = p1 as Float
        DefaultSingleRowTopAppBarOverride.b(p0, f)
      }
    }
  }
}
