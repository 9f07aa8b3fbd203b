package unnamed

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import kotlin.math.roundToInt
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer
import android.graphics.PointF
import android.util.Size
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMixBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageZoomBlurFilter
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils
import jp.co.cyberagent.android.gpuimage.util.Rotation
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil

/** The render nodes of an edit and their offscreen drawing. */
object FilterBitmapTask2 {
    /**
     * The colour transfer of a reference: the photo's LAB statistics ([colorStatistics]) move onto
     * the reference's, lightness by the light weight, a and b by the colour weight.
     */
    @JvmStatic
    fun createNode(config: ReferenceColor, colorStatistics: FloatArray): GPUImageFilter =
        LabTransferFilter(colorStatistics, config.palette.toFloatArray(), config.lightWeight, config.colorWeight, config.colorWeight, 1.0f)

    /**
     * The node of one effect of an edit, at the camera chain's scales (FilterChainKt.updateFilter):
     * a lookup table or a blend (by its mode, at its opacity where GPUImage mixes) with its picture
     * from [pictures], brightness, contrast, saturation, sharpness, highlights (gamma), haze, blur,
     * exposure, temperature and tone (white balance), vignette, levels, halftone, radial (zoom)
     * blur, a reference's colour transfer (with the picture's [colorStatistics]) and the HSL; emboss
     * and Kuwahara, which the camera does not draw, take the value as GPUImage's intensity and
     * radius. An effect GPUImage has no filter for (and a picture effect without its picture)
     * draws the picture as it is; [bokeh] and [face] have no effect yet.
     */
    @JvmStatic
    fun createNode(config: FilterConfig, bokeh: Bitmap?, face: Any?, pictures: Map<FilterConfig, Bitmap>, colorStatistics: FloatArray?): GPUImageFilter =
        when (config) {
            is LookUpTableConfig -> pictures[config]?.let { picture -> GPUImageLookupFilter(config.intensity).apply { setBitmap(picture) } } ?: GPUImageFilter()
            is Brightness -> GPUImageBrightnessFilter(SuspendHelper.brightnessValue(config))
            is Contrast -> GPUImageContrastFilter(FloatMath.lerp(0.5f, 1.5f, config.value))
            is Saturation -> GPUImageSaturationFilter(SuspendHelper.saturationValue(config))
            is Sharpness -> GPUImageSharpenFilter(FloatMath.lerp(0.0f, 1.76f, config.value))
            is HighlightEffect -> GPUImageGammaFilter(FloatMath.lerp(0.75f, 1.25f, (1.0f - config.value) / 2.0f))
            is Haze -> SuspendHelper.hazeValue(config).let { GPUImageHazeFilter(it, it) }
            is GaussianBlur -> GPUImageGaussianBlurFilter(config.value * 3.0f)
            is Exposure -> GPUImageExposureFilter(FloatMath.lerp(-1.0f, 1.0f, config.value))
            is PositiveExposureConfig -> GPUImageExposureFilter(config.value)
            is Temperature -> GPUImageWhiteBalanceFilter(SuspendHelper.temperatureValue(config), SuspendHelper.tintValue(config))
            is WhiteBalance -> GPUImageWhiteBalanceFilter(5000.0f, FloatMath.lerp(-100.0f, 100.0f, config.value))
            is Vignette -> GPUImageVignetteFilter(PointF(0.5f, 0.5f), floatArrayOf(0.0745f, 0.0745f, 0.0745f), (1.0f - config.value) * 0.45f, 0.75f)
            is BlackWhiteLevels -> GPUImageLevelsFilter().apply { setMin(FloatMath.lerp(0.0f, 0.25f, config.minLevel), 1.0f, FloatMath.lerp(1.0f, 0.8f, config.maxLevel)) }
            is HalftoneConfig -> GPUImageHalftoneFilter(config.value * 0.01f + 0.005f)
            is EmbossConfig -> GPUImageEmbossFilter(config.value)
            is KuwaharaConfig -> GPUImageKuwaharaFilter(config.value.roundToInt())
            is RadialBlur -> GPUImageZoomBlurFilter(PointF(0.5f, 0.5f), config.value * 5.0f)
            // GPUImage names its two-input blend filters after the modes (GPUImageMultiplyBlendFilter...).
            is BlendConfig -> pictures[config]?.let { picture ->
                (Class.forName("jp.co.cyberagent.android.gpuimage.filter.GPUImage" + config.blendMode.name + "BlendFilter").getConstructor().newInstance() as GPUImageTwoInputFilter)
                    .apply { bitmap = picture; (this as? GPUImageMixBlendFilter)?.setMix(config.opacity) }
            } ?: GPUImageFilter()
            is ReferenceColor -> createNode(config, checkNotNull(colorStatistics))
            is FilterState2 -> HslFilter(config)
            else -> GPUImageFilter()
        }

    /** The size [node] draws at. */
    @JvmStatic
    fun setSize(node: GPUImageFilter, size: Size) = node.onOutputSizeChanged(size.width, size.height)

    /**
     * Draws [node] on [bitmap] in an offscreen GL context of the bitmap's size and returns the
     * drawn picture. Without a GL display (off a device) nothing is drawn and [bitmap] comes back.
     */
    @JvmStatic
    fun render(bitmap: Bitmap, node: GPUImageFilter): Bitmap {
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)
        if (display == null || display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            return bitmap
        }
        try {
            val configs = arrayOfNulls<EGLConfig>(1)
            val attributes = intArrayOf(
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_NONE
            )
            if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, IntArray(1), 0)) return bitmap
            val config = configs[0] ?: return bitmap
            val width = bitmap.width
            val height = bitmap.height
            val context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0)
            val surface = EGL14.eglCreatePbufferSurface(display, config, intArrayOf(EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE), 0)
            try {
                if (!EGL14.eglMakeCurrent(display, surface, surface, context)) return bitmap
                GLES20.glViewport(0, 0, width, height)
                node.ifNeedInit()
                node.onOutputSizeChanged(width, height)
                val texture = OpenGlUtils.loadTexture(bitmap, OpenGlUtils.NO_TEXTURE, false)
                // Flipped vertically, so the rows read back come in the bitmap's order.
                node.onDraw(texture, floatBuffer(GPUImageRenderer.CUBE), floatBuffer(TextureRotationUtil.getRotation(Rotation.NORMAL, false, true)))
                val pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder())
                GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
                GLES20.glDeleteTextures(1, intArrayOf(texture), 0)
                node.destroy()
                val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                result.copyPixelsFromBuffer(pixels)
                return result
            } finally {
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
                EGL14.eglDestroySurface(display, surface)
                EGL14.eglDestroyContext(display, context)
            }
        } finally {
            EGL14.eglTerminate(display)
        }
    }

    private fun floatBuffer(values: FloatArray): FloatBuffer =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply { put(values).position(0) }
}
