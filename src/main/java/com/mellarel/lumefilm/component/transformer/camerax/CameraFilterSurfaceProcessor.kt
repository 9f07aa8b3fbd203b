/*
 * Runs all GL work on one HandlerThread, and construction blocks until renderer.initialize has
 * finished there. CameraX asks onInputSurface for a SurfaceTexture-backed input surface. Each
 * frame on that texture calls onFrameAvailable on the GL handler, which renders it through the
 * renderer to every registered output surface. onOutputSurface registers outputs and counts the
 * ones still open. Shutdown sets released and then stopping, and tryRelease only closes the
 * outputs, releases the renderer and quits the thread once pendingOutputs is zero. The code here
 * changes outputSurfaces, pendingOutputs and stopping only from tasks on that thread.
 */
package com.mellarel.lumefilm.component.transformer.camerax

import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceProcessor
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.ExecutionException
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import com.otaliastudios.cameraview.filter.Filter
import unnamed.FilterRenderer

/**
 * A [CameraFilterSurfaceProcessor] provides the input surface to CameraX and renders every
 * camera frame to the output surfaces on its own GL thread.
 *
 * @param firstFrameCallback invoked after the first frame is rendered following a new output
 * surface.
 */
class CameraFilterSurfaceProcessor(
    private val firstFrameCallback: () -> Unit,
) : SurfaceProcessor, SurfaceTexture.OnFrameAvailableListener {

    /**
     * An internal thread for rendering GL instructions initialized in this object only.
     */
    private val glThread = HandlerThread("CameraFilter GL Thread").apply { start() }
    private val glHandler = Handler(glThread.looper)
    /**
     * Wraps glHandler, so CameraX callbacks, postToGl tasks and frame callbacks all run in order
     * on the same thread.
     */
    val glExecutor: ScheduledExecutorService =
        CameraXExecutors.newHandlerExecutor(glHandler)

    val renderer = FilterRenderer()
    /**
     * Filled from the SurfaceTexture on each frame and reused, so no array is allocated per frame.
     */
    private val textureMatrix = FloatArray(16)
    /**
     * Holds the per-output matrix that updateTransformMatrix builds from textureMatrix, and it is
     * overwritten for each output in turn.
     */
    private val outputMatrix = FloatArray(16)
    private val outputSurfaces = mutableMapOf<SurfaceOutput, Surface>()
    /**
     * Number of outputs registered but not yet closed by CameraX; release waits until it is zero.
     */
    private var pendingOutputs = 0
    var stopping = false

    /**
     * Set once, by close or by an init failure; after that, new surface requests are refused and
     * frames are dropped.
     */
    val released = AtomicBoolean(false)
    /**
     * Starts true and is set again for each new output, so firstFrameCallback fires once after
     * each one.
     */
    private val firstFrame = AtomicBoolean(true)

    init {
        try {
            // Initialize OpenGL context
            val future = CallbackToFutureAdapter.getFuture<Void> { completer ->
                glHandler.post {
                    try {
                        renderer.initialize()
                        completer.set(null)
                    } catch (t: Throwable) {
                        completer.setException(t)
                    }
                }
            }
            try {
                // Blocks the constructing thread until the posted initialize has completed or
                // failed on the GL thread.
                future.get()
            } catch (e: ExecutionException) {
                val cause = e.cause
                // Runtime failures are rethrown unchanged. Any other cause is passed to
                // IllegalStateException.
                if (cause is RuntimeException) {
                    throw cause
                }
                throw IllegalStateException("Failed to create DefaultSurfaceProcessor", cause)
            } catch (e: InterruptedException) {
                throw IllegalStateException("Failed to create DefaultSurfaceProcessor", e)
            }
        } catch (e: RuntimeException) {
            // Schedules a stop only if nothing has released the processor yet, then rethrows so
            // construction still fails.
            if (!released.getAndSet(true)) {
                postToGl(
                    { },
                    {
                        stopping = true
                        tryRelease()
                    }
                )
            }
            throw e
        }
    }

    fun tryRelease() {
        // Does nothing while outputs are open, because each output's close callback calls this
        // again after decrementing the count.
        if (stopping && pendingOutputs == 0) {
            outputSurfaces.keys.forEach {
                it.close()
            }
            outputSurfaces.clear()

            // Release OpenGL context
            if (renderer.initialized.getAndSet(false)) {
                renderer.release()
            }
            glThread.quit()
        }
    }

    /**
     * Posts [task] to the GL thread, or runs [onFailure] if the task can't be run there.
     */
    fun postToGl(onFailure: Runnable, task: Runnable) {
        try {
            glExecutor.execute {
                // stopping is read when the task runs rather than when it is posted, so tasks
                // queued before a stop go to onFailure.
                if (stopping) {
                    onFailure.run()
                } else {
                    task.run()
                }
            }
        } catch (e: RejectedExecutionException) {
            onFailure.run()
        }
    }

    suspend fun applyFilter(name: String, function: (Filter) -> Filter): Result<Unit> {
        return renderer.applyFilter(name, function)
    }

    suspend fun awaitGlInit(): Result<Unit> {
        // Because the constructor already waited for initialize, any task that reaches the GL
        // thread means it is ready; a stopped processor gives a failure holding
        // RejectedExecutionException.
        return suspendCancellableCoroutine { continuation ->
            // Cleared once the continuation is resumed or cancelled
            var active = true
            postToGl(
                {
                    if (active) {
                        active = false
                        continuation.resume(Result.failure(RejectedExecutionException()))
                    }
                },
                {
                    if (active) {
                        active = false
                        continuation.resume(Result.success(Unit))
                    }
                }
            )
            continuation.invokeOnCancellation {
                active = false
            }
        }
    }

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        if (released.get()) {
            return
        }

        // Latches the newest camera frame into the texture, and it has to run before
        // getTransformMatrix, which reports the matrix for the latched frame.
        surfaceTexture.updateTexImage()
        surfaceTexture.getTransformMatrix(textureMatrix)

        outputSurfaces.forEach { entry ->
            val surfaceOutput = entry.key
            val glSurface = entry.value

            surfaceOutput.updateTransformMatrix(outputMatrix, textureMatrix)
            try {
                // A failing output is skipped, so the other outputs still render and the
                // first-frame callback still runs.
                renderer.render(surfaceTexture.timestamp, outputMatrix, glSurface)
            } catch (e: RuntimeException) {
                // Ignored
            }
        }
        if (firstFrame.compareAndSet(true, false)) {
            firstFrameCallback()
        }
    }

    override fun onInputSurface(request: SurfaceRequest) {
        if (released.get()) {
            request.willNotProvideSurface()
            return
        }

        // Create internal surface and return via callback
        postToGl(
            { request.willNotProvideSurface() },
            {
                val textureName = renderer.createInputSurfaceTextureId()
                val surfaceTexture = SurfaceTexture(textureName).also {
                    // Sizes the input buffers to the resolution CameraX asked for.
                    it.setDefaultBufferSize(
                        request.resolution.width,
                        request.resolution.height
                    )
                    it.setOnFrameAvailableListener(this, glHandler)
                }
                val surface = Surface(surfaceTexture)
                // When CameraX is done with the input, this releases the texture and surface on
                // the GL thread.
                request.provideSurface(surface, glExecutor) {
                    surfaceTexture.release()
                    surface.release()
                }
            }
        )
    }

    override fun onOutputSurface(surfaceOutput: SurfaceOutput) {
        if (released.get()) {
            surfaceOutput.close()
            return
        }

        postToGl(
            {
                // Close the output if the GL thread is already stopped.
                surfaceOutput.close()
            },
            {
                // Counted before the close callback is registered, so release cannot finish while
                // this output is still open.
                pendingOutputs++
                val surface = surfaceOutput.getSurface(glExecutor) {
                    surfaceOutput.close()
                    outputSurfaces.remove(surfaceOutput)
                    renderer.unregisterOutputSurface(surface = it.surfaceOutput.getSurface(glExecutor) { })
                    pendingOutputs--
                    tryRelease()
                }
                // Cache the surface for future rendering
                val glSurface = renderer.registerOutputSurface(surface)
                // Stores the renderer's handle under the output, and onFrameAvailable renders to
                // every entry.
                outputSurfaces[surfaceOutput] = glSurface
            }
        )
        // Runs right away on the calling thread, so the callback fires after the next rendered
        // frame.
        firstFrame.set(true)
    }
}
