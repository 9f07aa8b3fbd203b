/*
 * Wraps a CameraFilterSurfaceProcessor as a CameraX effect for preview and video capture, with the
 * processor's GL executor running its callbacks. Readiness waits and filter changes are passed
 * straight to the processor. Closing marks the processor released and then schedules its stop on
 * the GL thread.
 */
package com.mellarel.lumefilm.component.transformer.camerax

import androidx.camera.core.CameraEffect
import com.otaliastudios.cameraview.filter.Filter

/**
 * A [CameraEffect] for preview and video capture that renders the camera frames through
 * [CameraFilterSurfaceProcessor] and lets callers change the filter via [applyFilter].
 */
class CameraFilterEffect private constructor(
    val surfaceProcessor: CameraFilterSurfaceProcessor,
) : CameraEffect(
    CameraEffect.PREVIEW or CameraEffect.VIDEO_CAPTURE,
    1,
    surfaceProcessor.glExecutor,
    surfaceProcessor,
    { _ -> }
), AutoCloseable {

    constructor(firstFrameCallback: () -> Unit) : this(
        surfaceProcessor = CameraFilterSurfaceProcessor(firstFrameCallback)
    )

    suspend fun awaitReady(): Result<Unit> {
        return surfaceProcessor.awaitGlInit()
    }

    suspend fun applyFilter(name: String, function: (Filter) -> Filter): Result<Unit> {
        return surfaceProcessor.applyFilter(name, function)
    }

    override fun close() {
        // getAndSet makes close idempotent, and it shares the released flag with the processor's
        // own init-failure path, so only the first of the two schedules a stop.
        if (surfaceProcessor.released.getAndSet(true)) {
            return
        }
        surfaceProcessor.postToGl(
            { },
            {
                // stopping is set on the GL thread so tryRelease can see it, and if outputs are
                // still open it waits for the last one's close callback.
                surfaceProcessor.stopping = true
                surfaceProcessor.tryRelease()
            }
        )
    }
}
