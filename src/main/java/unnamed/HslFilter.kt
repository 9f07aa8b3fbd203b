package unnamed

import android.opengl.GLES20
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * The editor's HSL (the HSL panel's [FilterState2]) as a GPUImage filter: each of the nine colour
 * channels (red, skin, orange, yellow, green, cyan, blue, purple, magenta, at their hues) turns the
 * hue (a full slider 30 degrees), scales the saturation and the value of the pixels near its hue,
 * by how near and how saturated they are. The picked colours' points and the skin temperature are
 * not drawn.
 */
class HslFilter(private val hsl: FilterState2) : GPUImageFilter(NO_FILTER_VERTEX_SHADER, SHADER) {
    override fun onInitialized() {
        super.onInitialized()
        setFloatArray(GLES20.glGetUniformLocation(program, "ranges"), hsl.rangeValues.toFloatArray())
        setFloatArray(GLES20.glGetUniformLocation(program, "centres"), floatArrayOf(0f, 25f, 30f, 55f, 110f, 180f, 230f, 270f, 315f))
    }

    companion object {
        private val SHADER = "precision mediump float;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float ranges[27];\n" +
            "uniform float centres[9];\n" +
            ColorValueFilter.HSV_FUNCTIONS +
            "void main() {\n" +
            "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    vec3 hsv = rgb2hsv(color.rgb);\n" +
            "    vec3 change = vec3(0.0);\n" +
            "    for (int i = 0; i < 9; i++) {\n" +
            "        float d = abs(hsv.x * 360.0 - centres[i]);\n" +
            "        float near = clamp(1.0 - min(d, 360.0 - d) / 30.0, 0.0, 1.0) * hsv.y;\n" +
            "        change += near * vec3(ranges[i * 3], ranges[i * 3 + 1], ranges[i * 3 + 2]);\n" +
            "    }\n" +
            "    hsv.x = fract(hsv.x + change.x * 30.0 / 360.0);\n" +
            "    hsv.y = clamp(hsv.y * (1.0 + change.y), 0.0, 1.0);\n" +
            "    hsv.z = clamp(hsv.z * (1.0 + change.z * 0.5), 0.0, 1.0);\n" +
            "    gl_FragColor = vec4(hsv2rgb(hsv), color.a);\n" +
            "}\n"
    }
}
