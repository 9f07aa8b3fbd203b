/*
 * Installs a tap detector on a pointer input scope and routes every tap to a
 * DoubleTapGestureHandler, which receives a shared last-tap timestamp together with the view
 * configuration, view model callbacks and press state.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ViewConfiguration

// 文件: 处理点击手势
class TapGestureHandler2(
    private val viewConfiguration: ViewConfiguration,
    private val tapCallbacks: CameraViewModel2,
    private val pressState: State<*>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Each call to invoke creates its own timestamp starting at zero, so earlier tap history
        // is not carried into a new invocation.
        val lastTap = MutableLong(0)
        detectTapGestures(
            onTap = DoubleTapGestureHandler(
                lastTap,
                viewConfiguration,
                tapCallbacks,
                pressState
            )
        )
    }
}
