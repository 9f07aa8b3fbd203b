/*
 * Wraps a CloseableCameraEffect built from the supplier: execute runs a keyed block through it,
 * fetch returns its flush result, and close closes it. pendingState is a state flow starting at
 * null.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class ResourceWrapper(supplier: CameraStateSupplier) : AutoCloseable {
    val cache: CloseableCameraEffect = CloseableCameraEffect(supplier)
    val pendingState: MutableStateFlow<Any?> = MutableStateFlow(null)

    // Runs the block under the given key
    suspend fun execute(key: String, block: suspend () -> Any?): Result<Any?> {
        return cache.invokeWithKey(key, block)
    }

    suspend fun fetch(): Result<Any?> {
        return cache.flush()
    }

    override fun close() {
        cache.close()
    }
}
