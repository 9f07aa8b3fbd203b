package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The type of target depends on mode; a mismatched pair fails with ClassCastException.
 */
class GestureHandler(val target: Any?, val mode: Int) : PointerInputEventHandler {
   override suspend fun PointerInputScope.invoke() {
      when(mode) {
         0 -> detectTapGestures(onPress = PressCallback(target as (Any?) -> Unit, null, 0))
         1 -> detectTransformGestures(false, TransformCallback(target as CameraViewModel2, 0))
         2 -> {
            val source = (target as DelegatingInteractionNode).interactionSource
            // With no interaction source, nothing is launched and pointer input is ignored.
            if(source != null) {
               CoroutineUtils2.runScoped(MultiTaskCoroutine(this, source, null, 5))
            }
         }
         3 -> CoroutineUtils2.runScoped(MultiTaskCoroutine(this, target as PointerTarget, null, 8))
         else -> {
            val dragHost = target as DragHost
            // enabled is checked only when this block starts, not on each gesture.
            if(dragHost.enabled) {
               CoroutineUtils2.runScoped(MultiTaskCoroutine(this, dragHost, null, 9))
            }
         }
      }
   }
}
