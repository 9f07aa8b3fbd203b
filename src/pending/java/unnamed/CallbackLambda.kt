/*
 * Adapts a single stored target object into a one-argument callback, and the mode chosen at
 * construction decides how the target and the argument are used. Modes cover cancelling a call or
 * a Transformer, clearing a loading flag, swapping in a new zoom layout, choosing a color, setting
 * layer alpha, leaving a login page, resuming a continuation and recording a graphics layer.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.record
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.media3.transformer.Transformer
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call

internal class CallbackLambda(
    private val target: Any,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts target, and sometimes p1, to the type it expects, so a mismatched mode
        // and target fails with ClassCastException.
        when (mode) {
            0 -> (target as Call).cancel()
            1 -> (target as AuthContinuationState).isLoading = false
            2 -> {
                val layout = PinchZoomLayout(p1 as Context)
                val holder = target as ActionHolder
                val old = holder.canvasView
                // The holder gets the new layout before updateFrame runs, so that call already
                // sees the replacement; the old view's frame is handed over only when both the old
                // view and its frame are non-null.
                holder.canvasView = layout
                if (old != null) {
                    val frame = old.getFrame()
                    if (frame != null) {
                        holder.updateFrame(frame, null)
                    }
                }
                return layout
            }

            // Compares by identity: the first color is used only when p1 is the very same instance
            // as target.
            3 -> return Color(if (p1 as MediaType3 === target as MediaType3) 0XFF333333 else 0XFF999999)
            4 -> {
                (target as ArrayList<*>)[p1 as Int]
                return null
            }
            5 -> (p1 as GraphicsLayerScope).alpha = ((target as State<*>).value as Number).toFloat()
            6 -> (target as AdHolder).value.let { it as PhoneNumberAuthHelper }.quitLoginPage()
            7 -> (target as CancellableContinuation2<Unit>).resume(Unit)
            8 -> {
                val scope = p1 as ContentDrawScope
                scope.record(target as GraphicsLayer, block = DrawLayerAction(scope, 1))
            }

            else -> createCoroutineScope().launch(Dispatchers.Main) { (target as Transformer).cancel() }
        }
        // Every mode except 2 and 3 returns Unit; the default branch returns right after
        // launching, without waiting for the cancel to run on the main dispatcher.
        return Unit
    }
}
