package unnamed

import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.view.Surface
import com.otaliastudios.cameraview.filter.Filter
import com.otaliastudios.cameraview.filter.NoFilter
import com.otaliastudios.opengl.core.EglCore
import com.otaliastudios.opengl.program.GlProgram
import com.otaliastudios.opengl.surface.EglOffscreenSurface
import com.otaliastudios.opengl.surface.EglWindowSurface
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The EGL renderer of the CameraX filter effect (CameraFilterSurfaceProcessor): it owns the GL
 * context, the camera's input texture and one EGL surface for each output, and draws each camera
 * frame through the current cameraview filter chain. Every method but [applyFilter] runs on the
 * processor's GL thread; a new chain is taken up at the next frame.
 */
class FilterRenderer {
    val initialized = AtomicBoolean(false)

    private var eglCore: EglCore? = null
    private var idleSurface: EglOffscreenSurface? = null
    private val outputs = mutableMapOf<Surface, EglWindowSurface>()
    private var inputTexture = 0

    /** The chain the preview is drawn through, and the name applyFilter gave it. */
    @Volatile
    var filter: Filter = NoFilter()
        private set

    @Volatile
    var filterName: String? = null
        private set

    // The chain whose program is created in this context, and the size it was given.
    private var createdFilter: Filter? = null
    private var program = 0
    private var width = -1
    private var height = -1

    fun initialize() {
        val core = EglCore(null, EglCore.FLAG_RECORDABLE)
        eglCore = core
        // A context is only current with a surface: a 1x1 offscreen one until outputs come.
        idleSurface = EglOffscreenSurface(core, 1, 1).also { it.makeCurrent() }
        initialized.set(true)
    }

    fun createInputSurfaceTextureId(): Int {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        inputTexture = textures[0]
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, inputTexture)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        return inputTexture
    }

    fun registerOutputSurface(surface: Surface): Surface {
        outputs[surface] = EglWindowSurface(eglCore!!, surface, false)
        return surface
    }

    fun unregisterOutputSurface(surface: Surface) {
        outputs.remove(surface)?.release()
        idleSurface?.makeCurrent()
    }

    /** Replaces the chain with what [function] makes of the current one. */
    fun applyFilter(name: String, function: (Filter) -> Filter): Result<Unit> {
        if (!initialized.get()) return Result.failure(IllegalStateException("Renderer released"))
        filter = function(filter)
        filterName = name
        return Result.success(Unit)
    }

    fun render(timestampNs: Long, textureMatrix: FloatArray, surface: Surface) {
        val output = outputs[surface] ?: return
        output.makeCurrent()
        val chain = filter
        if (chain !== createdFilter) {
            createdFilter?.onDestroy()
            if (program != 0) GLES20.glDeleteProgram(program)
            program = GlProgram.create(chain.vertexShader, chain.fragmentShader)
            chain.onCreate(program)
            createdFilter = chain
            width = -1
        }
        if (output.getWidth() != width || output.getHeight() != height) {
            width = output.getWidth()
            height = output.getHeight()
            chain.setSize(width, height)
        }
        GLES20.glViewport(0, 0, width, height)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, inputTexture)
        chain.draw(timestampNs / 1000, textureMatrix)
        output.setPresentationTime(timestampNs)
        output.swapBuffers()
    }

    fun release() {
        createdFilter?.onDestroy()
        createdFilter = null
        if (program != 0) GLES20.glDeleteProgram(program)
        program = 0
        if (inputTexture != 0) GLES20.glDeleteTextures(1, intArrayOf(inputTexture), 0)
        inputTexture = 0
        outputs.values.forEach { it.release() }
        outputs.clear()
        idleSurface?.release()
        idleSurface = null
        eglCore?.release()
        eglCore = null
    }
}
