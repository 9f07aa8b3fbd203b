/*
 * Runs each video frame through a GLES 2 shader pass that recolours it by hue band in HSV space
 * and then shifts white balance in YIQ space, keeping the frame size and alpha. The constructor
 * compiles both shader sources into one GlProgram and registers its vertex inputs; drawFrame
 * uploads temperature, tint and the hue-change arrays from params and draws a four-vertex strip;
 * release frees the base class resources and then the program. Because params is read at every
 * draw, its current values apply to each frame.
 */
package unnamed;

import android.opengl.GLES20;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;
import androidx.media3.effect.BaseGlShaderProgram;

/**
 * A GlShaderProgram that applies HSV-based color adjustments and a temperature/tint white balance.
 */
public final class HsvWhiteBalanceProgram extends BaseGlShaderProgram {

    // The vertex shader source code.
    private static final String VERTEX_SHADER =
            "attribute vec4 aFramePosition;\n"
                    + "uniform mat4 uTransformationMatrix;\n"
                    + "uniform mat4 uTexTransformationMatrix;\n"
                    + "varying vec2 vTexSamplingCoord;\n"
                    + "\n"
                    + "void main() {\n"
                    + "  gl_Position = uTransformationMatrix * aFramePosition;\n"
                    + "  vec4 texturePosition = vec4(aFramePosition.x * 0.5 + 0.5,\n"
                    + "                              aFramePosition.y * 0.5 + 0.5, 0.0, 1.0);\n"
                    + "  vTexSamplingCoord = (uTexTransformationMatrix * texturePosition).xy;\n"
                    + "}";

    // The fragment shader source code for the white balance and color adjustment.
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "\n"
                    + "varying vec2 textureCoordinate;\n"
                    + "uniform sampler2D inputImageTexture;\n"
                    + "\n"
                    + "uniform vec3 changes[9];\n"
                    + "uniform vec4 extraChanges[10];\n"
                    + "\n"
                    + "uniform float temperature;\n"
                    + "uniform float tint;\n"
                    + "\n"
                    + "const mat3 RGBtoYIQ = mat3(\n"
                    + "    0.299, 0.596, 0.212, \n"
                    + "    0.587, -0.274, -0.523, \n"
                    + "    0.114, -0.322, 0.311\n"
                    + ");\n"
                    + "const mat3 YIQtoRGB = mat3(\n"
                    + "    1.0, 1.0, 1.0,\n"
                    + "    0.956, -0.272, -1.106,\n"
                    + "    0.621, -0.647, 1.703\n"
                    + ");\n"
                    + "\n"
                    + "vec3 rgb2hsv(vec3 rgb) {\n"
                    + "    float rc = rgb.r;\n"
                    + "    float gc = rgb.g;\n"
                    + "    float bc = rgb.b;\n"
                    + "    float max_v = max(rc, max(gc, bc));\n"
                    + "    float min_v = min(rc, min(gc, bc));\n"
                    + "    float delta = max_v - min_v;\n"
                    + "    float v = max_v;\n"
                    + "    float s = 0.0;\n"
                    + "    if (max_v != 0.0) {\n"
                    + "        s = delta / max_v;\n"
                    + "    }\n"
                    + "\n"
                    + "    float h = 0.0;\n"
                    + "    if (s == 0.0) {\n"
                    + "        h = 0.0;\n"
                    + "    } else {\n"
                    + "        if (rc == max_v) {\n"
                    + "            h = (gc - bc) / delta;\n"
                    + "        } else if (gc == max_v) {\n"
                    + "            h = 2.0 + (bc - rc) / delta;\n"
                    + "        } else if (bc == max_v) {\n"
                    + "            h = 4.0 + (rc - gc) / delta;\n"
                    + "        }\n"
                    + "\n"
                    + "        h *= 60.0;\n"
                    + "        if (h < 0.0) {\n"
                    + "            h += 360.0;\n"
                    + "        }\n"
                    + "    }\n"
                    + "    return vec3(h, s, v);\n"
                    + "}\n"
                    + "\n"
                    + "vec3 hsv2rgb(vec3 hsv) {\n"
                    + "    float h = hsv.r / 60.0;\n"
                    + "    float s = hsv.g;\n"
                    + "    float v = hsv.b;\n"
                    + "    vec3 rgb;\n"
                    + "    if (s == 0.0) {\n"
                    + "        rgb = vec3(v, v, v);\n"
                    + "    } else {\n"
                    + "        int i = int(floor(h));\n"
                    + "        float f = h - float(i);\n"
                    + "        float p = v * (1.0 - s);\n"
                    + "        float q = v * (1.0 - s * f);\n"
                    + "        float t = v * (1.0 - s * (1.0 - f));\n"
                    + "\n"
                    + "        float r;\n"
                    + "        float g;\n"
                    + "        float b;\n"
                    + "        if (i == 0) {\n"
                    + "            r = v;\n"
                    + "            g = t;\n"
                    + "            b = p;\n"
                    + "        } else if (i == 1) {\n"
                    + "            r = q;\n"
                    + "            g = v;\n"
                    + "            b = p;\n"
                    + "        } else if (i == 2) {\n"
                    + "            r = p;\n"
                    + "            g = v;\n"
                    + "            b = t;\n"
                    + "        } else if (i == 3) {\n"
                    + "            r = p;\n"
                    + "            g = q;\n"
                    + "            b = v;\n"
                    + "        } else if (i == 4) {\n"
                    + "            r = t;\n"
                    + "            g = p;\n"
                    + "            b = v;\n"
                    + "        } else {\n"
                    + "            r = v;\n"
                    + "            g = p;\n"
                    + "            b = q;\n"
                    + "        }\n"
                    + "        rgb = vec3(r, g, b);\n"
                    + "    }\n"
                    + "    return rgb;\n"
                    + "}\n"
                    + "\n"
                    + "vec3 transform(vec3 hsv, float hue, vec3 change, float target, float range) {\n"
                    + "    if ((change.x == 0.0) && (change.y == 0.0) && (change.z == 0.0)) {\n"
                    + "        return hsv;\n"
                    + "    }\n"
                    + "\n"
                    + "    float delta = abs(hue - target);\n"
                    + "    float dist = min(delta, 360.0 - delta);\n"
                    + "\n"
                    + "    vec3 result = hsv;\n"
                    + "    if (dist <= range) {\n"
                    + "        float ratio = smoothstep(range, 0.0, dist);\n"
                    + "        result.x = hsv.r + change.x * 18.3 * ratio;\n"
                    + "\n"
                    + "        if (result.x >= 360.0) {\n"
                    + "            result.x -= 360.0;\n"
                    + "        } else if (result.x < 0.0) {\n"
                    + "            result.x += 360.0;\n"
                    + "        }\n"
                    + "        result.y = clamp(hsv.y + hsv.y * change.y * ratio, 0.0, 1.0);\n"
                    + "        result.z = clamp(hsv.z + hsv.z * hsv.y * change.z * ratio, 0.0, 1.0);\n"
                    + "    }\n"
                    + "\n"
                    + "    return result;\n"
                    + "}\n"
                    + "\n"
                    + "vec3 applyWhiteBalance(vec3 source) {\n"
                    + "    vec3 yiq = RGBtoYIQ * source.rgb; \n"
                    + "    yiq.y = clamp(yiq.y + temperature, -0.5957, 0.5957);\n"
                    + "    yiq.z = clamp(yiq.z + tint, -0.5226, 0.5226);\n"
                    + "    return clamp(YIQtoRGB * yiq, 0.0, 1.0);\n"
                    + "}\n"
                    + "\n"
                    + "void main() {\n"
                    + "    vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n"
                    + "    vec3 hsv = rgb2hsv(textureColor.rgb);\n"
                    + "    float hue = hsv.r;\n"
                    + "    hsv = transform(hsv, hue, changes[0], 0.0, 30.0);\n"
                    + "    hsv = transform(hsv, hue, changes[1], 15.0, 30.0);\n"
                    + "    hsv = transform(hsv, hue, changes[2], 30.0, 30.0);\n"
                    + "    hsv = transform(hsv, hue, changes[3], 50.0, 45.0);\n"
                    + "    hsv = transform(hsv, hue, changes[4], 120.0, 80.0);\n"
                    + "    hsv = transform(hsv, hue, changes[5], 180.0, 28.0);\n"
                    + "    hsv = transform(hsv, hue, changes[6], 240.0, 80.0);\n"
                    + "    hsv = transform(hsv, hue, changes[7], 300.0, 40.0);\n"
                    + "    hsv = transform(hsv, hue, changes[8], 330.0, 20.0);\n"
                    + "    for (int index = 0; index < 10; ++index) {\n"
                    + "        vec4 extraChange = extraChanges[index];\n"
                    + "        float target = extraChange.a;\n"
                    + "        if (target >= 0.0) {\n"
                    + "            hsv = transform(hsv, hue, extraChange.rgb, target, 30.0);\n"
                    + "        }\n"
                    + "    }\n"
                    + "    gl_FragColor = vec4(applyWhiteBalance(hsv2rgb(hsv)), textureColor.a);\n"
                    + "}";

    /**
     * Read afresh at every draw. changes holds 9 vec3 (27 floats), one per fixed hue band centred
     * at 0, 15, 30, 50, 120, 180, 240, 300 and 330 degrees with half-widths 30, 30, 30, 45, 80,
     * 28, 80, 40 and 20; each vec3 is a hue, saturation and value change. extraChanges holds 10
     * vec4 (40 floats). Both arrays must be at least that long, as drawFrame uploads those counts
     * from offset 0.
     */
    public final ColorParams params;
    /**
     * Compiled and linked once in the constructor and used for every frame until release deletes
     * it.
     */
    public final GlProgram program;

    /**
     * Constructs a new HsvWhiteBalanceProgram.
     */
    public HsvWhiteBalanceProgram(boolean useHdr, ColorParams params) {
        // true asks the base class for high-precision colour components; 1 is its output texture
        // pool capacity.
        super(useHdr, 1);
        this.params = params;
        // Both renames are required: the fragment source reads through a varying and sampler named
        // differently from the vertex shader's output and from the uTexSampler name drawFrame
        // sets, and an unmatched varying fails at link time.
        try {
            // The fragment shader is renamed to the sampler and varying names used by the vertex shader.
            this.program = new GlProgram(VERTEX_SHADER,
                    StringEdits.replace(StringEdits.replace(FRAGMENT_SHADER, "inputImageTexture", "uTexSampler"),
                            "textureCoordinate", "vTexSamplingCoord"));
        } catch (GlUtil.GlException e) {
            // A compile or link failure of either shader arrives here as GlUtil.GlException.
            ProcessingErrors.throwProcessingError(e);
            // Not reached: the call above does not return.
            throw null;
        }

        // The attribute and uniform names passed here must match the declarations in
        // VERTEX_SHADER; renaming one side without the other breaks the vertex set-up.
        MediaCompatAdapter.setKeepAlivePlayer(
                program,
                "aFramePosition",
                4,
                "uTransformationMatrix",
                "uTexTransformationMatrix");
    }

    @Override
    public Size configure(int inputWidth, int inputHeight) {
        // Output size equals input size because the shader only recolours, so a 1920x1080 frame
        // stays 1920x1080.
        return new Size(inputWidth, inputHeight);
    }

    /**
     * Draw the current frame with the correct uniforms.
     */
    @Override
    public void drawFrame(int inputTexId, long presentationTimeUs) throws VideoFrameProcessingException {
        final ColorParams currentParams = this.params;
        final GlProgram currentProgram = this.program;

        // Per pixel the shader matches each band against the pixel's original hue by circular
        // distance, so hue 350 is 10 degrees from the 0 band. Inside a band the weight falls by
        // smoothstep from 1 at the centre to 0 at the edge: hue 10 in the 0-degree band of
        // half-width 30 gets about 0.74, so a hue change of 1 moves it by 18.3 × 0.74 ≈ 13.6
        // degrees, wrapped into 0..360. Saturation is scaled by 1 + change × weight and value by 1
        // + saturation × change × weight, each clamped to 0..1, so grey pixels, with saturation 0,
        // keep their colour.
        try {
            // use makes this the current GL program, which the raw glUniform calls below depend
            // on.
            currentProgram.use();

            // Set texture sampler
            currentProgram.setSamplerTexIdUniform("uTexSampler", inputTexId, 0);

            // Set white balance uniforms
            float normalizedTemperature = (currentParams.temperature - 5000.0f) / 3000.0f;
            currentProgram.setFloatUniform("temperature", normalizedTemperature);
            // Tint is divided by 100 and added to the Q channel, clamped to ±0.5226, so a tint of
            // 50 adds 0.5; afterwards the colour goes back to RGB with each channel clamped to
            // 0..1.
            currentProgram.setFloatUniform("tint", currentParams.tint / 100.0f);

            // Values given to GlProgram's setters above are only sent to GL in this call, so it
            // must follow them.
            currentProgram.bindAttributesAndUniforms();

            // Send HSV 'changes' array and the destination hues array
            GLES20.glUniform3fv(currentProgram.getUniformLocation("changes"), 9, currentParams.changes, 0);
            // Each of the 10 vec4 slots adds a 30-degree hue band of its own: rgb is the hue,
            // saturation and value change and alpha the target hue in degrees. A negative alpha
            // skips the slot, and a slot whose rgb is all zero changes nothing even when its hue
            // matches.
            GLES20.glUniform4fv(currentProgram.getUniformLocation("extraChanges"), 10, currentParams.extraChanges, 0);

            // Draw the vertices as triangle strip
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        } catch (GlUtil.GlException e) {
            // GL errors during drawing are passed on together with this frame's presentation time.
            TypeCasts.throwFrameProcessing(e, presentationTimeUs);
        }
    }

    @Override
    public void release() throws VideoFrameProcessingException {
        // The base class releases its resources before this program is deleted, and a GL deletion
        // error goes through the same ProcessingErrors call as a constructor failure.
        super.release();
        final GlProgram currentProgram = this.program;
        try {
            currentProgram.delete();
        } catch (GlUtil.GlException e) {
            ProcessingErrors.throwProcessingError(e);
        }
    }
}
