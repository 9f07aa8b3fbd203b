package unnamed

import androidx.camera.core.CameraEffect
import androidx.core.util.Consumer

/**
 * A [CameraEffect] for preview and video capture backed by a [ConditionHolder],
 * which also serves as its surface processor. Closing releases the holder once.
 */
class CloseableCameraEffect private constructor(val conditionHolder: ConditionHolder) :
    CameraEffect(
        CameraEffect.PREVIEW or CameraEffect.VIDEO_CAPTURE,
        1,
        conditionHolder.executor,
        conditionHolder,
        Consumer<Throwable> { error -> error.printStackTrace() }
    ),
    AutoCloseable {

    constructor(stateSupplier: CameraStateSupplier) : this(ConditionHolder(stateSupplier))

    suspend fun invokeWithKey(key: String, function: Function1<*, *>): Result<Any?> {
        return conditionHolder.invokeWithKey(key, function)
    }

    suspend fun flush(): Result<Any?> {
        return conditionHolder.flush()
    }

    override fun close() {
        // Only the first call submits the cleanup
        if (conditionHolder.closed.getAndSet(true)) {
            return
        }
        val task = DispatchRunnable3(conditionHolder, 7)
        conditionHolder.dispatch(CleanupRunnable(0), task)
    }
}
