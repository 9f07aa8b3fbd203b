package unnamed

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The type of target depends on mode; a mismatched pair fails with ClassCastException.
 */
class GestureHandler(val target: Any?, val mode: Int) : PointerInputEventHandler {
   override suspend fun PointerInputScope.invoke() {
      when(mode) {
// pending: common-ui (kinds 0, 2 to 4 serve other parts' pointer nodes: PressCallback, CoroutineUtils2, MultiTaskCoroutine, PointerTarget and DragHost are in no file; DelegatingInteractionNode waits) |          0 -> detectTapGestures(onPress = PressCallback(target as (Any?) -> Unit, null, 0))
         1 -> detectTransformGestures(false, TransformCallback(target as CameraViewModel2, 0))
// pending: common-ui |          2 -> {
// pending: common-ui |             val source = (target as DelegatingInteractionNode).interactionSource
// pending: common-ui |             // With no interaction source, nothing is launched and pointer input is ignored.
// pending: common-ui |             if(source != null) {
// pending: common-ui |                CoroutineUtils2.runScoped(MultiTaskCoroutine(this, source, null, 5))
// pending: common-ui |             }
// pending: common-ui |          }
// pending: common-ui |          3 -> CoroutineUtils2.runScoped(MultiTaskCoroutine(this, target as PointerTarget, null, 8))
// pending: common-ui |          else -> {
// pending: common-ui |             val dragHost = target as DragHost
// pending: common-ui |             // enabled is checked only when this block starts, not on each gesture.
// pending: common-ui |             if(dragHost.enabled) {
// pending: common-ui |                CoroutineUtils2.runScoped(MultiTaskCoroutine(this, dragHost, null, 9))
// pending: common-ui |             }
// pending: common-ui |          }
         else -> {}
      }
   }
}
