package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// With subscribers present emits START; otherwise waits, optionally stops and waits again, then resets the replay cache.
@Suppress("NOTHING_TO_INLINE")
suspend inline fun FlowCollector<FlowMode>.repeatOnLifecycle(
    config: LifecycleFlowConfig,
    repeatCount: Int,
) {
    if (repeatCount > 0) {
        emit(FlowMode.START)
    } else {
        delay(config.startDelay)
        // A zero stopDelay skips the STOP emission and goes straight to resetting the replay
        // cache.
        if (config.stopDelay > 0L) {
            emit(FlowMode.STOP)
            delay(config.stopDelay)
        }
        emit(FlowMode.STOP_AND_RESET_REPLAY_CACHE)
    }
}
