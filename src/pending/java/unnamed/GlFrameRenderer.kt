/*
 * Runs one EGL context that takes a camera texture, draws it through filter nodes into pooled
 * offscreen framebuffers, and presents an aspect-fitted image to registered output surfaces and to
 * a video encoder's input surface. setUpEgl must run first, on the thread that will render,
 * because it makes the context current and builds the camera texture and the record and preview
 * nodes. renderFrame then does all per-frame work: each new camera frame is drawn by the record
 * node into a pooled RenderTarget and queued. The queued frame closest in time to a SnapshotQueue
 * entry is drawn by the preview node into an intermediate target, and the overlay node draws that
 * target to the output and encoder surfaces. captureSnapshot waits for the encoder's circular
 * buffer to fill, then posts a save request to the encoder thread and resumes with its listener's
 * result.
 */
package unnamed

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.opengl.GLES20
import android.opengl.GLES20.*
import android.opengl.Matrix
import android.view.Surface
import androidx.camera.core.DynamicRange
import androidx.camera.core.Logger
import androidx.camera.core.processing.util.GLUtils
import androidx.camera.core.processing.util.GLUtils.NO_OUTPUT_SURFACE
import androidx.camera.core.processing.util.OutputSurface
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * GL and EGL calls act on whichever context is current on the calling thread, so the methods that
 * issue them need the thread that ran setUpEgl; only targetAspectRatio and timestampNs are marked
 * volatile for reads from other threads.
 */
class GlFrameRenderer {
    /**
     * Set to true only at the end of a successful setUpEgl; release does not reset it.
     */
    private val initialized = AtomicBoolean(false)

    private var eglDisplay: EGLDisplay = EGL14.EGL_NO_DISPLAY
    private var eglContext: EGLContext = EGL14.EGL_NO_CONTEXT
    /**
     * Set by initEgl and needed to create every pbuffer and window surface; release clears it.
     */
    private var eglConfig: EGLConfig?=null

    /**
     * Holds only the terminator unless setUpEgl was given a 10-bit HDR range, in which case
     * GLUtils.chooseSurfaceAttrib picks attributes from the EGL extension string.
     */
    private var surfaceAttribs: IntArray = intArrayOf(EGL14.EGL_NONE)
    /**
     * The Surface whose EGLSurface renderFrame last made current, so repeated frames to it skip
     * eglMakeCurrent; null means no output surface is known to be current.
     */
    private var currentSurface: Surface?=null
    /**
     * Keyed by the caller's Surface; a NO_OUTPUT_SURFACE value marks a registered Surface whose
     * EGLSurface renderFrame will create on its next call.
     */
    private val outputSurfaces = LinkedHashMap<Surface, OutputSurface>()

    // Use a dummy surface for when we don't have a real output surface
    private var pbufferSurface: EGLSurface = EGL14.EGL_NO_SURFACE
    // The listener that handles the filtering and preview logic
    private var frameListener: GlFilter2 = DefaultImageFilter()

    // State to keep track of incoming frame data
    private var textureId: Int = -1
    /**
     * Current viewport size; the starting -1 makes the size-change branch of renderFrame run on
     * the first frame, which builds the intermediate target, the overlay node and the encoder.
     */
    private var frameWidth: Int = -1
    private var frameHeight: Int = -1

    /**
     * Width over height of rendered frames, and NaN makes the viewport fill the surface; the
     * default 0.75 on a 1080 by 1920 surface yields a 1080 by 1440 viewport.
     */
    @Volatile var targetAspectRatio: Float = 0.75f
    // Pool of free targets ready for reuse
    private val freeTargets = mutableListOf<RenderTarget>()
    /**
     * Frames already drawn into their own RenderTarget, appended in arrival order and capped at 8;
     * the matching walk in renderFrame treats this list and the snapshot queue as oldest-first.
     */
    private val pendingFrames = mutableListOf<PendingFrame>()

    /**
     * Draws the camera texture from setUpEgl into a pending frame's target with renderFrame's
     * transform matrix.
     */
    private var recordNode: FrameRenderer?= null
    /**
     * Draws a matched pending frame into intermediateTarget with frameListener and the identity
     * matrix; its texture is swapped on every match.
     */
    private var previewNode: FrameRenderer? = null
    /**
     * Built on the first size change; draws intermediateTarget's texture with an OverlayListener
     * to both the output and the encoder surface.
     */
    private var overlayNode: FrameRenderer?= null
    /**
     * Kept between frames, so when no snapshot match is found the overlay redraws the previous
     * preview image.
     */
    private var intermediateTarget: RenderTarget?= null
    /**
     * Written by renderFrame and read by captureSnapshot, which can run on another thread.
     */
    @Volatile private var timestampNs: Long = 0

    /**
     * Starts at -1 so the first frame counts as new; a repeated timestamp skips the camera draw
     * and only re-presents from the queue.
     */
    private var lastTimestamp: Long = -1L
    /**
     * Replaced on every viewport size change and cleared by releaseEncoder; captureSnapshot
     * compares it by identity to notice a replacement during its wait.
     */
    private var encoderSession: CameraRecorder? = null
    /**
     * Window surface over the recorder's input surface; EGL_NO_SURFACE makes renderFrame skip the
     * encoder pass.
     */
    private var encoderSurface: EGLSurface = EGL14.EGL_NO_SURFACE

    /**
     * Pops a pooled target when one exists, otherwise allocates a texture plus a framebuffer using
     * it as color attachment. A pooled target is returned without a size check, so the pool may
     * only hold targets of frameWidth by frameHeight: renderFrame empties it on a size change and
     * returns only same-size targets to it. Needs a current GL context and leaves the new texture
     * bound to GL_TEXTURE_2D.
     */
    fun obtainTarget(width: Int, height: Int): RenderTarget {
        run {
            // Taking the last entry avoids shifting the rest of the list.
            if (freeTargets.isNotEmpty()) return freeTargets.removeAt(freeTargets.size - 1)
        }

        // One scratch slot reused for the texture name and then the framebuffer name.
        val ids = IntArray(1)

        // 1. Generate Texture
        glGenTextures(1, ids, 0)
        val texId = ids[0]
        glBindTexture(GL_TEXTURE_2D, texId)

        // RGBA storage backing the framebuffer
        glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, width, height, 0, GL_RGBA, GL_UNSIGNED_BYTE, null)

        // The texture has no mipmaps, so the minification filter must not be a mipmap mode or GLES
        // treats the texture as incomplete.
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR)
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR)
        // Clamp to edge to prevent artifacts at borders
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE)
        // GLES 2.0 also requires clamp-to-edge for sizes that are not powers of two, such as an
        // 810 by 1080 viewport.
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE)

        // 2. Generate Framebuffer
        glGenFramebuffers(1, ids, 0)
        val fboId = ids[0]
        glBindFramebuffer(GL_FRAMEBUFFER, fboId)

        // Attach texture to FBO
        glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, texId, 0)

        // Unbinding keeps later default-framebuffer draws out of this target.
        glBindFramebuffer(GL_FRAMEBUFFER, 0)

        return RenderTarget(fboId, texId, width, height)
    }

    /**
     * Gets and initializes the default display, picks the first matching config and creates a
     * context, storing config and context for later surface creation. A 10-bit HDR range asks for
     * RGBA 10/10/10/2 and an ES3 context; any other range asks for RGBA 8888, ES2 and a recordable
     * config. Failing to get or initialize the display or to find a config throws
     * IllegalStateException.
     */
    fun initEgl(dynamicRange: DynamicRange) {
        // 1. Get display
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        check(!eglDisplay.equals(EGL14.EGL_NO_DISPLAY)) { "Unable to get EGL14 display" }

        // 2. Initialize
        val version = IntArray(2)
        val initialized =
            EGL14.eglInitialize(eglDisplay, version, 0, version, 1)
        if (!initialized) {
            // Resetting the display keeps release from calling eglTerminate on a display that
            // never initialized.
            eglDisplay = EGL14.EGL_NO_DISPLAY
            throw IllegalStateException("Unable to initialize EGL14")
        }

        // 3. Choose config
        val attribList = intArrayOf(
            EGL14.EGL_RED_SIZE, if (dynamicRange.is10BitHdr()) 10 else 8,
            EGL14.EGL_GREEN_SIZE, if (dynamicRange.is10BitHdr()) 10 else 8,
            EGL14.EGL_BLUE_SIZE, if (dynamicRange.is10BitHdr()) 10 else 8,
            EGL14.EGL_ALPHA_SIZE, if (dynamicRange.is10BitHdr()) 2 else 8,
            EGL14.EGL_DEPTH_SIZE, 0,
            EGL14.EGL_STENCIL_SIZE, 0,
            EGL14.EGL_RENDERABLE_TYPE, if (dynamicRange.is10BitHdr()) EGLExt.EGL_OPENGL_ES3_BIT_KHR else EGL14.EGL_OPENGL_ES2_BIT,
            EGLExt.EGL_RECORDABLE_ANDROID, if (dynamicRange.is10BitHdr()) EGL14.EGL_DONT_CARE else 1,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT or EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_NONE
        )

        // Only one config slot is offered, so EGL returns at most its first match.
        val configs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        val configFound = EGL14.eglChooseConfig(
            eglDisplay, attribList, 0, configs, 0, configs.size, numConfigs, 0
        )
        check(configFound) { "Unable to find a suitable EGLConfig" }
        val config = checkNotNull(configs[0]) { "EGLConfig was not initialized" }

        // 4. Create context
        val contextAttribs = intArrayOf(
            EGL14.EGL_CONTEXT_CLIENT_VERSION, if (dynamicRange.is10BitHdr()) 3 else 2,
            EGL14.EGL_NONE
        )
        val context = EGL14.eglCreateContext(
            eglDisplay, config, EGL14.EGL_NO_CONTEXT, contextAttribs, 0
        )

        eglConfig = config
        eglContext = context

        val values = IntArray(1)
        EGL14.eglQueryContext(eglDisplay, eglContext, EGL14.EGL_CONTEXT_CLIENT_VERSION, values, 0)
    }

    /**
     * Builds a throwaway context with a 1 by 1 pbuffer only to read the GL and EGL extension
     * strings, and always tears everything down through release in finally. Because release
     * destroys the whole context, calling this on a set-up renderer would destroy the live one. An
     * init failure yields two empty strings, which makes setUpEgl fall back to SDR.
     */
    fun queryGlInfo(dynamicRange: DynamicRange): Pair<String, String> {
        return try {
            initEgl(dynamicRange)
            pbufferSurface = GLUtils.createPBufferSurface(eglDisplay, requireNotNull(eglConfig), 1, 1)
            // glGetString needs a current context, so the pbuffer is made current first.
            makeCurrent(pbufferSurface)

            // 2. Query the OpenGL ES extensions
            val glExtensions = GLES20.glGetString(GLES20.GL_EXTENSIONS) ?: ""

            // 3. Query the EGL Extensions
            var eglExtensions = EGL14.eglQueryString(eglDisplay, EGL14.EGL_EXTENSIONS) ?: ""
            Pair(glExtensions, eglExtensions)

        } catch (e: IllegalStateException) {
            // Handle cases where EGL/GPU context couldn't be initialized
            Pair("", "")
        } finally {
            release()
        }
    }

    /**
     * For a 10-bit HDR request it probes extensions with a throwaway context and keeps HDR only if
     * GL_EXT_YUV_target is listed. It then creates the real context for the final range and makes
     * a 1 by 1 pbuffer current so GL calls work before any output surface exists. Finally it
     * builds the camera texture and the record and preview nodes. An IllegalStateException or
     * IllegalArgumentException releases the partial state and is rethrown.
     */
    fun setUpEgl(dynamicRange: DynamicRange) {
        // Gather GPU specifics for HDR output
        try {
            var finalDynamicRange = dynamicRange
            if (dynamicRange.is10BitHdr()) {
                val (glExtensions, eglExtensions) = queryGlInfo(dynamicRange)
                if (!glExtensions.contains("GL_EXT_YUV_target")) {
                    finalDynamicRange = DynamicRange.SDR
                }
                // Runs with the final range, so it sees SDR when the GL extension check failed.
                surfaceAttribs = GLUtils.chooseSurfaceAttrib(eglExtensions, finalDynamicRange)
            }
            initEgl(finalDynamicRange)
            pbufferSurface = GLUtils.createPBufferSurface(eglDisplay, requireNotNull(eglConfig), 1, 1)

            makeCurrent(pbufferSurface)


            // 4. Setup Recorder and Preview FrameListeners
            // Must be done AFTER makeCurrent() because it creates GL resources
            textureId =  GLUtils.createTexture()
            // Record Node: Encoder reading the raw camera texture
            recordNode = FrameRenderer(
                texId = textureId
            )
            // The record node gets its own DefaultImageFilter; frameListener is applied only by
            // the preview node.
            recordNode?.frameListener = DefaultImageFilter()

            // Preview Node: renders with the current frame listener
            previewNode = FrameRenderer(
                GlTexture(GL_TEXTURE_2D, 0)
            )
            previewNode?.frameListener = frameListener
        }catch (e: IllegalStateException) {
            release()
            throw e // Rethrow the original error
        } catch (e: IllegalArgumentException) {
            release()
            throw e
        }
        initialized.set(true)
    }

    fun makeCurrent(surface: EGLSurface) {
        EGL14.eglMakeCurrent(eglDisplay, surface, surface, eglContext)
    }


    /**
     * Deletes GL objects first while the context is still current, then unbinds the context and
     * destroys every cached EGLSurface, the pbuffer and the context, and terminates the display.
     * The EGL part is skipped when no display is held, so a second call finds nothing to destroy.
     * It ends by stopping the encoder through releaseEncoder.
     */
    fun release() {
        // 1. Release GPU Resources
        previewNode?.release()
        previewNode = null
        recordNode?.release()
        recordNode = null

        // A target is in only one of the pending list, the pool or the intermediate slot at a
        // time, so each is deleted once.
        pendingFrames.forEach { deleteRenderTarget(it.target) }
        pendingFrames.clear()

        // Release Pool
        freeTargets.forEach { deleteRenderTarget(it) }
        freeTargets.clear()

        overlayNode?.release()
        overlayNode = null
        intermediateTarget?.let { deleteRenderTarget(it) }
        intermediateTarget = null

        // 2. Destroy EGL
        if (!eglDisplay.equals(EGL14.EGL_NO_DISPLAY)) {
            // Unbinding first lets EGL free the surfaces and context at once, since a surface or
            // context that is still current is only freed once it is released.
            EGL14.eglMakeCurrent(
                eglDisplay,
                EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_CONTEXT
            )

            for (outputSurface in outputSurfaces.values) {
                if (outputSurface.eglSurface != EGL14.EGL_NO_SURFACE) {
                    if (!EGL14.eglDestroySurface(eglDisplay, outputSurface.eglSurface)) {
                        GLUtils.checkEglErrorOrLog("eglDestroySurface")
                    }
                }
            }
            // Placeholder entries go too, so a Surface must be put back in the map before
            // renderFrame sees it again.
            outputSurfaces.clear()

            // Destroy the dummy surface
            if (!pbufferSurface.equals(EGL14.EGL_NO_SURFACE)) {
                EGL14.eglDestroySurface(eglDisplay, pbufferSurface)
                pbufferSurface = EGL14.EGL_NO_SURFACE
            }

            // Destroy context
            if (eglContext != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(eglDisplay, eglContext)
                eglContext = EGL14.EGL_NO_CONTEXT
            }

            // Release thread and terminate display
            EGL14.eglReleaseThread()
            EGL14.eglTerminate(eglDisplay)
            eglDisplay = EGL14.EGL_NO_DISPLAY
        }

        eglConfig = null
        textureId = -1
        currentSurface = null
        releaseEncoder()
    }


    /**
     * With hasSurface true the Surface is forgotten; with false it is reset to NO_OUTPUT_SURFACE,
     * which in this class is the only way a Surface enters the map. On the next call renderFrame
     * creates a fresh EGLSurface for it. Either way the previous real EGLSurface is destroyed.
     */
    fun removeOutputSurface(surface: Surface, hasSurface: Boolean) {
        // The pbuffer is made current so the surface about to be destroyed is no longer current.
        if (currentSurface === surface) {
            currentSurface = null
            makeCurrent(pbufferSurface)
        }

        val outputSurface = if (hasSurface) {
            outputSurfaces.remove(surface)
        } else {
            outputSurfaces.put(surface, NO_OUTPUT_SURFACE)
        }

        // Destroy EGLSurface if it is valid.
        if (outputSurface != null && outputSurface !== NO_OUTPUT_SURFACE) {
            // Exceptions from the destroy are swallowed so the removal always completes.
            try {
                EGL14.eglDestroySurface(eglDisplay, outputSurface.eglSurface)
            } catch (e: RuntimeException) {
            }
        }
    }

    /**
     * Per-frame pipeline for one Surface, which must already be a key of outputSurfaces or
     * getValue throws NoSuchElementException. It recomputes the viewport from the surface size and
     * targetAspectRatio and rebuilds sized resources on a change. A new camera frame is drawn into
     * the queue, and the queued frame nearest a snapshot timestamp is picked. The result goes to
     * the surface and, when present, the encoder. transformMatrix is scaled in place for new
     * frames, so the caller's array changes.
     */
    fun renderFrame(timestampNs: Long, transformMatrix: FloatArray, surface: Surface) {
        this.timestampNs = timestampNs
        var outputSurface: OutputSurface? = outputSurfaces.getValue(surface)

        // If creation fails the method returns without drawing and the placeholder stays, so the
        // next call tries again.
        if (outputSurface === NO_OUTPUT_SURFACE) {
            outputSurface = null
            // Create an EGLSurface for the new Surface and cache it.
            val newSurface = try {
                GLUtils.createWindowSurface(
                    eglDisplay, checkNotNull(eglConfig), surface, surfaceAttribs
                )
            } catch (e: IllegalStateException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
            if (newSurface != null) {
                // The size comes from EGL and stays cached until the entry is reset.
                val surfaceSize = GLUtils.getSurfaceSize(eglDisplay, newSurface)
                outputSurface = OutputSurface.of(
                    newSurface, surfaceSize.width, surfaceSize.height
                )
            }
            if (outputSurface == null) {
                return
            }
            outputSurfaces[surface] = outputSurface
        }
        val surfaceWidth = outputSurface.width
        val surfaceHeight = outputSurface.height

        val viewportWidth: Int
        val viewportHeight:Int
        // The width is converted to float first so the division keeps its fraction: 1080 by 1920
        // gives 0.5625.
        val surfaceAspectRatio = surfaceWidth.toFloat() / surfaceHeight

        // Target aspect ratio for the rendered frame
        val effectiveAR = targetAspectRatio

        if (java.lang.Float.isNaN(targetAspectRatio)) {
            viewportWidth = surfaceWidth
            viewportHeight = surfaceHeight
        } else {
            // A surface wider than the target keeps full height (1920 by 1080 at 0.75 gives 810 by
            // 1080); otherwise it keeps full width (1080 by 1920 gives 1080 by 1440).
            if (surfaceAspectRatio > effectiveAR) {
                // Surface is wider than AR, pillarbox
                viewportWidth = (effectiveAR * surfaceHeight).toInt()
                viewportHeight = surfaceHeight
            } else {
                viewportWidth = surfaceWidth
                viewportHeight = (surfaceWidth.toFloat() / effectiveAR).toInt()
            }
        }
        // A size change invalidates the pool and the intermediate target because obtainTarget
        // never checks sizes; pending frames keep their old targets and are deleted rather than
        // pooled when they leave the queue.
        if (viewportWidth != frameWidth || viewportHeight != frameHeight) {
            frameWidth = viewportWidth
            frameHeight = viewportHeight
            for (target in freeTargets) {
                deleteRenderTarget(target)
            }
            freeTargets.clear()
            intermediateTarget?.let { deleteRenderTarget(it) }
            intermediateTarget = obtainTarget(viewportWidth, viewportHeight)
            frameListener.solveForX(viewportWidth,viewportHeight)
            // The overlay node is built once; afterwards only its texture is swapped.
            if(overlayNode==null){
                overlayNode = FrameRenderer(intermediateTarget!!.texture).also{
                    it.frameListener= OverlayListener()
                }
            }
            overlayNode?.texture = intermediateTarget!!.texture
            // The encoder is rebuilt at the new size, so a resize ends the running encoder
            // session.
            releaseEncoder()
            // Rounds down to a multiple of 16 with a floor of 16: 1080 by 1440 becomes 1072 by
            // 1440.
            val encoderWidth: Int=max(viewportWidth / 16 * 16, 16)
            val encoderHeight:Int= max(viewportHeight / 16 * 16, 16)

            // The third argument is width times 0.28 times height times 30, about 2.58 million for
            // 640 by 480.
            encoderSession = CameraRecorder(encoderWidth,encoderHeight, (encoderWidth * 0.28f * encoderHeight * 30.0f).toInt())
            encoderSurface = GLUtils.createWindowSurface(eglDisplay, checkNotNull(eglConfig),encoderSession!!.inputSurface,surfaceAttribs)
        }

        // A repeated timestamp skips the camera draw and only re-presents from the queue.
        val isNewFrame = timestampNs != lastTimestamp
        if (isNewFrame) {
            // Obtain a target from the pool
            val target = obtainTarget(frameWidth, frameHeight)
            glBindFramebuffer(GL_FRAMEBUFFER, target.framebufferId)
            glViewport(0, 0, frameWidth, frameHeight)
            if (java.lang.Float.isNaN(effectiveAR)) {
                // Fill the whole surface: the transform stays unscaled.
            } else if (surfaceAspectRatio < effectiveAR) {
                // Shrink Y to fit.
                val scaleY = surfaceAspectRatio / effectiveAR
                val scaleX = 1.0f
                // Translate, scale, translate back scales the coordinates about 0.5, 0.5 before
                // the camera transform; for 1080 by 1920 at 0.75, scaleY is 0.5625 / 0.75 = 0.75.
                Matrix.translateM(transformMatrix, 0, 0.5f, 0.5f, 0.0f)
                Matrix.scaleM(transformMatrix, 0, scaleX, scaleY, 1.0f)
                Matrix.translateM(transformMatrix, 0, -0.5f, -0.5f, 0.0f)
            } else {
                // Shrink X to fit.
                val scaleY = 1.0f
                // For 1920 by 1080 at 0.75, scaleX is 0.75 / 1.777 or about 0.42.
                val scaleX = effectiveAR / surfaceAspectRatio
                Matrix.translateM(transformMatrix, 0, 0.5f, 0.5f, 0.0f)
                Matrix.scaleM(transformMatrix, 0, scaleX, scaleY, 1.0f)
                Matrix.translateM(transformMatrix, 0, -0.5f, -0.5f, 0.0f)
            }

            // Render to FBO
            recordNode?.matrix = transformMatrix
            // Node timestamps are the frame timestamp divided by 1000.
            recordNode?.render(timestampNs/1000L)
            glBindFramebuffer(GL_FRAMEBUFFER, 0)
            // Add to pending queue
            pendingFrames.add(PendingFrame(timestampNs, target))
            // Beyond 8 queued frames the oldest is dropped, and its target is pooled only if it
            // matches the current size, keeping the pool rule of obtainTarget.
            if(pendingFrames.size>8){
                val old = pendingFrames.removeFirstOrNull()
                if (old != null) {
                    val dt = old.target
                    if (dt.width == frameWidth && dt.height == frameHeight) {
                        freeTargets.add(dt)
                    } else {
                        deleteRenderTarget(dt)
                    }
                }
            }
            // Update last timestamp
            lastTimestamp = timestampNs
        }
        // pending is the live list, so the removals below change it too.
        val pending = pendingFrames
        val snapshot: List<TimedItem>
        // The lock is held only for the copy, so the walk below works on a stable list.
        synchronized(SnapshotQueue.snapshots) {
            // Copy the list while holding its lock
            snapshot = SnapshotQueue.snapshots.toList()
        }
        // Two-pointer walk from the newest end of both lists, stepping back the later side to find
        // the pair with the smallest gap. Frames 10, 20, 30 and snapshots 18, 25 visit (30,25),
        // (20,25), (20,18), (10,18) and settle on frame index 1 and snapshot index 0, gap 2.
        var bestFrameIndex = -1
        var bestSnapIndex = -1
        var minDiff = Long.MAX_VALUE
        var iFrame = pending.size - 1
        var iSnap = snapshot.size - 1

        while (iFrame >= 0 && iSnap >= 0) {

            val ts = pending[iFrame].timestampNs
            val st = snapshot[iSnap].timestamp

            val diff = abs(ts - st)
            // Optimization: If we find exact match, stop immediately
            if (diff < minDiff) {
                minDiff = diff
                bestFrameIndex = iFrame
                bestSnapIndex = iSnap
                if (diff == 0L) break
            }

            if (ts >= st) {
                iFrame--
            }
            else {
                iSnap--
            }
        }

        if (currentSurface != surface) {
            makeCurrent(outputSurface.eglSurface)
            currentSurface = surface
        }
        val texWidth: Int
        val texHeight: Int
        // With no match neither list is consumed, and intermediateTarget keeps the last preview
        // image at frameWidth by frameHeight.
        if (bestFrameIndex != -1 && bestSnapIndex != -1) {
            val matchedSnap = snapshot[bestSnapIndex]
            SnapshotQueue.activePreviewTimestamp.set(matchedSnap)
            val frameToRender = pending[bestFrameIndex]
            texWidth = frameToRender.target.width
            texHeight = frameToRender.target.height
            if (currentSurface != surface) {
                makeCurrent(outputSurface.eglSurface)
                currentSurface = surface
            }

            // The preview node samples the matched frame's target and writes intermediateTarget,
            // which the overlay node samples below.
            glBindFramebuffer(GL_FRAMEBUFFER, intermediateTarget!!.framebufferId)
            glViewport(0, 0, texWidth, texHeight)
            previewNode?.texture= frameToRender.target.texture
            previewNode?.matrix =
                ID_MATRIX
            previewNode?.render(frameToRender.timestampNs/1000L)
            glBindFramebuffer(GL_FRAMEBUFFER, 0)
            // The matched frame and all older ones are dropped, so index 1 removes two frames; at
            // index 0 nothing is removed and the matched frame can be matched again.
            if (bestFrameIndex > 0) {
                val framesToRemove = bestFrameIndex + 1
                for (k in 0 until framesToRemove) {
                    val old = pendingFrames.removeFirstOrNull() ?: break // Safety check
                    val dt = old.target
                    if (dt.width == frameWidth && dt.height == frameHeight) {
                        freeTargets.add(dt)
                    } else {
                        deleteRenderTarget(dt)
                    }
                }
            }
            // Only older snapshots are removed; the matched entry stays at the head.
            if (bestSnapIndex > 0) {
                for (k in 0 until bestSnapIndex) {
                    SnapshotQueue.snapshots.removeFirstOrNull()
                }
            }
        } else {
            texWidth = frameWidth
            texHeight = frameHeight
        }
        // Fit the texture inside the surface.
        val scale = min(surfaceWidth.toFloat() / texWidth, surfaceHeight.toFloat() / texHeight)

        val renderWidth = (texWidth * scale).toInt()
        val renderHeight = (texHeight * scale).toInt()

        // Center the viewport
        val x = (surfaceWidth - renderWidth) / 2
        val y = (surfaceHeight - renderHeight) / 2

        // Apply Viewport
        glViewport(x, y, renderWidth, renderHeight)

        // Clear the background (for Aspect Fit)
        glClearColor(0f, 0f, 0f, 1f)
        glClear(GL_COLOR_BUFFER_BIT or GL_DEPTH_BUFFER_BIT)
        glScissor(0, 0, surfaceWidth, surfaceHeight)

        // The overlay draws intermediateTarget's image into the centered viewport.
        overlayNode?.render(timestampNs/1000L)

        // eglPresentationTimeANDROID takes nanoseconds, so the undivided timestamp is passed.
        EGLExt.eglPresentationTimeANDROID(eglDisplay, outputSurface.eglSurface, timestampNs)

        // A failed swap resets the entry to a placeholder and destroys its EGLSurface, so the next
        // call creates a new one.
        if (!EGL14.eglSwapBuffers(eglDisplay, outputSurface.eglSurface)) {
            removeOutputSurface(surface, false)
        }

        // The overlay is drawn a second time into the encoder surface at its own size. A drain
        // request is posted to the encoder thread before the swap.
        if (!encoderSurface.equals(EGL14.EGL_NO_SURFACE)) {

            // The encoder pass reuses the overlay node and intermediate image with the encoder's
            // own 16-aligned size.
            makeCurrent(encoderSurface)
            val encoderSize = GLUtils.getSurfaceSize(eglDisplay, encoderSurface)
            glViewport(0, 0, encoderSize.width, encoderSize.height)
            glScissor(0, 0, encoderSize.width, encoderSize.height)
            overlayNode?.render(timestampNs/1000L)
            encoderSession?.let { session ->
                val handler = session.encoderThread.handler
                handler.sendMessage(handler.obtainMessage(MSG_DRAIN))
            }
            EGLExt.eglPresentationTimeANDROID(eglDisplay, encoderSurface, timestampNs)

            EGL14.eglSwapBuffers(eglDisplay, encoderSurface)
            // If currentSurface still names the output surface, its EGLSurface is made current
            // again here; otherwise the pbuffer is.
            if (currentSurface === surface) {
                makeCurrent(outputSurface.eglSurface)
            } else {
                makeCurrent(pbufferSurface)
            }
        }
    }

    /**
     * Stops the session in a fixed order: a quit message and an unbounded join on the encoder
     * thread, then running set false and up to 1000 ms waiting for the record thread. After that
     * come stop and release for the video encoder, the audio encoder and the audio record, each
     * guarded so one failure does not skip the rest. The encoder EGLSurface is destroyed last, and
     * clearing both fields makes renderFrame skip the encoder pass.
     */
    fun releaseEncoder() {
        if (encoderSession != null || !encoderSurface.equals(EGL14.EGL_NO_SURFACE)) {
            encoderSession?.let { recorder ->
                val handler = recorder.encoderThread.handler
                handler.sendMessage(handler.obtainMessage(MSG_QUIT))
                try {
                    // Wait for drain
                    recorder.encoderThread.join()
                } catch (ignore: Exception) {
                }
                recorder.running = false
                recorder.recordThread?.let { recordThread ->
                    try {
                        recordThread.join(1000)
                    } catch (ignore: java.lang.Exception) {
                    }
                }
                recorder.videoEncoder?.let { videoEncoder ->
                    try {
                        videoEncoder.stop()
                    } catch (ignore: java.lang.Exception) {
                    }
                    try {
                        recorder.videoEncoder?.release()
                    } catch (ignore: java.lang.Exception) {
                    }
                    recorder.videoEncoder = null
                }
                recorder.audioEncoder?.let { audioEncoder ->
                    try {
                        audioEncoder.stop()
                    } catch (ignore: java.lang.Exception) {
                    }
                    try {
                        recorder.audioEncoder?.release()
                    } catch (ignore: java.lang.Exception) {
                    }
                    recorder.audioEncoder = null
                }
                recorder.audioRecord?.let { audioRecord ->
                    try {
                        audioRecord.stop()
                    } catch (ignore: java.lang.Exception) {
                    }
                    try {
                        recorder.audioRecord?.release()
                    } catch (ignore: java.lang.Exception) {
                    }
                    recorder.audioRecord = null
                }
            }
            encoderSession = null
            if (!encoderSurface.equals(EGL14.EGL_NO_SURFACE)) {
                EGL14.eglDestroySurface(eglDisplay, encoderSurface)
                encoderSurface = EGL14.EGL_NO_SURFACE
            }
        }

    }

    /**
     * Waits so the encoder buffer holds enough history, then asks the encoder thread to write it
     * to path. It completes with the encoder listener's result, or a failure if the session
     * changed during the wait or the request cannot be sent.
     */
    suspend fun captureSnapshot(path: String, onArm: (waitMs: Long) -> Unit): Result<Unit> {
        // Fails at once when there is no session, as before the first size change in renderFrame
        // or after release.
        val session = encoderSession ?: return Result.failure(IllegalStateException("Not initialized"))
        // Used only in the result log.
        val callTime = timestampNs/1000L
        val eThread = session.encoderThread

        // 1. Calculate the time span (newest - oldest) held in the buffer
        var reachMs = 0L
        if (eThread != null) {
            val circularBuffer = eThread.circularBuffer
            val capacity = circularBuffer.capacity
            val writePos = circularBuffer.writePos
            val readPos = circularBuffer.readPos
            // Equal positions mean an empty buffer and a span of 0; otherwise the newest entry
            // sits just before writePos with wraparound, so capacity 100 and writePos 0 give index
            // 99.
            if (writePos != readPos) {
                val newestIndex = (writePos + capacity - 1) % capacity
                reachMs = circularBuffer.timestamps[newestIndex] - circularBuffer.timestamps[readPos]
            }
            // The span is divided by 1000 before the comparisons below, which treat it as
            // milliseconds.
            reachMs /= 1000L
        }

        // A span under 4000 waits 5500 minus the span (2500 waits 3000); a span of 4000 or more
        // waits 1500.
        val directWaitMs = if (reachMs < 4000L) {
            5500L - reachMs
        } else {
            1500L
        }

        // 2. Notify the caller of the wait time
        onArm(directWaitMs)

        // 3. Wait
        delay(directWaitMs.milliseconds)
        // releaseEncoder or a resize in renderFrame during the delay replaces or clears the
        // session, which this identity check catches.
        if (encoderSession !== session) {
            return Result.failure(IllegalStateException("Encoder session changed"))
        }

        // 4. Request the snapshot
        return suspendCancellableCoroutine { cont ->
            val listener = object : CompletionListener {
                override fun onResult(result: Result<Unit>) {
                    Logger.d(TAG, "Snapshot result: $result, callTime $callTime")
                    cont.resume(result)
                }
            }

            // The listener is installed before the save message is sent, so it is in place before
            // the encoder thread can handle the message.
            eThread.listener = listener

            try {
                session.let { recorder ->
                    val outputFile = File(path)
                    val handler = recorder.encoderThread.handler
                    // The output File travels as the message object; a false return resumes with a
                    // failure at once instead of waiting for the listener.
                    val sent = handler.sendMessage(
                        handler.obtainMessage(MSG_SAVE, outputFile)
                    )
                    if (!sent) {
                        cont.resume(Result.failure(IllegalStateException("Encoder thread not running")))
                    }
                }
            } catch (e: Exception) {
                cont.resume(Result.failure(e))
            }
        }
    }

    companion object {
        private const val TAG = "GlFrameRenderer"

        // Encoder thread message codes
        private const val MSG_DRAIN = 1
        /**
         * MSG_SAVE carries the target File as its object; MSG_DRAIN is posted once per frame and
         * MSG_QUIT by releaseEncoder.
         */
        private const val MSG_SAVE = 2
        private const val MSG_QUIT = 3

        /**
         * Deletes both GL names of a target; the context that owns them must be current, which is
         * why release calls this before unbinding the context.
         */
        @JvmStatic
        fun deleteRenderTarget(target: RenderTarget) {
            GLES20.glDeleteFramebuffers(1, intArrayOf(target.framebufferId), 0)
            GLES20.glDeleteTextures(1, intArrayOf(target.textureId), 0)
        }
    }
}
