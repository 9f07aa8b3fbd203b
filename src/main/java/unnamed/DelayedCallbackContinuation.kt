/*
 * When running, waits three seconds and then calls the callback the state holds at that moment.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun delayedCallback(
    isRunning: Boolean,
    onCancelState: State<() -> Unit>
) {
    if (!isRunning) {
        return
    }
    delay(3.seconds)
    onCancelState.value()
}
