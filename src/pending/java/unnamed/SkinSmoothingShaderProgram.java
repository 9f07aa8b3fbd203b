/*
 * Applies a GPU video effect that softens texture on the pixels the fragment shader classifies as
 * skin. configure records the frame size, drawFrame uploads the texture, size and smoothing
 * uniforms on every frame and then draws, and release frees the GL program after the base class.
 * For each skin pixel, the shader averages a weighted intensity over a square grid of neighbours
 * and computes its variance. It then moves the pixel's own value toward that mean by a factor that
 * shrinks where variance is high, so edges survive while flat areas are smoothed.
 */
package unnamed;

import android.opengl.GLES20;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;
import androidx.media3.effect.BaseGlShaderProgram;

import java.io.IOException;

public final class SkinSmoothingShaderProgram extends BaseGlShaderProgram {
    /**
     * Only its amount field is read, once per frame, as smoothIntensity; a value of 0 or below
     * makes the shader return every pixel unchanged.
     */
    public final ShaderEffectFactory settings;
    public final GlProgram program;
    /**
     * Frame width and height in pixels, written by configure and uploaded by drawFrame; the shader
     * divides by them, so configure must run before the first draw.
     */
    public final float[] textureSize;

    public SkinSmoothingShaderProgram(boolean useHdr, ShaderEffectFactory settings)  {
        super(useHdr, 1);

        this.settings = settings;
        this.textureSize = new float[2];

        try {
            // keeps the IOException handler reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            // With samples set to 5, each skin pixel reads an 11 by 11 grid, which is 121 taps.
            // For a 1920 by 1080 frame with windowSize 0.015, areaSize is 28.8 px, horizontalStep
            // is 28.8/1920/10 = 0.0015, and verticalStep is 28.8/1080/10; both steps equal 2.88
            // px, so the grid spans about ±14.4 px in each direction. Sample coordinates are
            // clamped to the frame edge. The blend coefficient is
            // variance/(variance+smoothIntensity), so variance 100 with smoothIntensity 100 gives
            // 0.5 and places the output halfway between the mean and the original.
            this.program = new GlProgram("attribute vec4 aFramePosition;\nuniform mat4 uTransformationMatrix;\nuniform mat4 uTexTransformationMatrix;\nvarying vec2 vTexSamplingCoord;\n\nvoid main() {\n  gl_Position = uTransformationMatrix * aFramePosition;\n  vec4 texturePosition = vec4(aFramePosition.x * 0.5 + 0.5,\n                              aFramePosition.y * 0.5 + 0.5, 0.0, 1.0);\n  vTexSamplingCoord = (uTexTransformationMatrix * texturePosition).xy;\n}", "precision highp float;\nuniform sampler2D uTexSampler;\nvarying vec2 vTexSamplingCoord;\n\nuniform vec2 textureSize;\nuniform float windowSize;\nuniform int samples;\nuniform float smoothIntensity;\n\nbool isSkinColor(vec4 color) {\n    float blue = color.r;\n    float green = color.g;\n    float red = color.b;\n    return (blue > 0.37 && green > 0.156 && red > 0.078 &&\n        blue - red > 0.058 && blue - green > 0.058) || \n        (blue > 0.784 && green > 0.823 && red > 0.667 &&\n            abs(blue - red) <= 0.058 && blue > red && green > red);\n}\n\nvec4 rgb2yuv(vec4 rgb) {\n    float y = 0.299 * rgb.r + 0.587 * rgb.g + 0.114 * rgb.b;\n    float u = -0.14713 * rgb.r - 0.28886 * rgb.g + 0.436 * rgb.b;\n    float v = 0.615 * rgb.r - 0.51499 * rgb.g - 0.10001 * rgb.b;\n    return vec4(y, u, v, 1.0);\n}\n\nvec4 yuv2rgb(vec4 yuv) {\n    float r = yuv.x + 1.13983 * yuv.z;\n    float g = yuv.x - 0.39465 * yuv.y - 0.58060 * yuv.z;\n    float b = yuv.x + 2.03211 * yuv.y;\n    return vec4(r, g, b, 1.0);\n}\n\nvoid main()\n{\n    vec4 color = texture2D(uTexSampler, vTexSamplingCoord);\n    if (samples <= 0 || smoothIntensity <= 0.0 || !isSkinColor(color)) {\n        gl_FragColor = color;\n        return;\n    }\n    \n    float sum = 0.0;\n    float sumSqr = 0.0;\n\n    float areaSize = max(textureSize.x, textureSize.y) * windowSize;\n    float horizontalStep = (areaSize / textureSize.x) / (float(samples) * 2.0);\n    float verticalStep = (areaSize / textureSize.y) / (float(samples) * 2.0);\n    for (int i = -samples; i <= samples; ++i) {\n        for (int j = -samples; j <= samples; ++j) {\n            vec2 offset = vec2(float(i) * horizontalStep, float(j) * verticalStep);\n            vec2 coordinate = clamp(vTexSamplingCoord + offset, vec2(0.0), vec2(1.0));\n            vec4 pixel = texture2D(uTexSampler, coordinate);\n\n            float intensity = 0.299 * pixel.r + 0.587 * pixel.g + 0.114 * pixel.b;\n            intensity *= 255.0;\n\n            sum += intensity;\n            sumSqr += intensity * intensity;\n        }\n    }\n    \n    int pixelCount = (2 * samples + 1) * (2 * samples + 1);\n    float mean = sum / float(pixelCount);\n    float variance = (sumSqr / float(pixelCount)) - (mean * mean);\n\n    float coefficient = variance / (variance + smoothIntensity);\n    \n    vec4 yuv = rgb2yuv(color);\n    yuv.x = (mean - coefficient * mean + coefficient * yuv.x * 255.0) / 255.0;\n    vec4 rgb = yuv2rgb(yuv);\n\n    gl_FragColor = rgb;\n}");
        } catch (IOException e5) {
            MediaCompatAdapter.throwProcessingError(e5);
            // The error is passed to the helper, and throw null then ends this path so the final
            // program field is never left unassigned.
            throw null;
        } catch (GlUtil.GlException e6) {
            MediaCompatAdapter.throwProcessingError(e6);
            throw null;
        }
        // Needs the program built just above, and the names given must match those declared in its
        // vertex shader source.
        MiscUtils.initVertexProgram(program, "aFramePosition", 4, "uTransformationMatrix", "uTexTransformationMatrix");
    }

    @Override
    public final Size configure(int i, int i2) {
        // The output size equals the input size; only the stored floats change.
        textureSize[0] = i;
        textureSize[1] = i2;
        return new Size(i, i2);
    }

    @Override
    public final void drawFrame(int texId, long j) throws VideoFrameProcessingException {
        try {
            // GlProgram's uniform setters only record values, and bindAttributesAndUniforms pushes
            // them to GL, so it must come after use() and after all the setters.
            this.program.use();
            this.program.setSamplerTexIdUniform("uTexSampler", texId, 0);
            this.program.setFloatsUniform("textureSize", this.textureSize);
            // The window and sample count are fixed; only smoothIntensity varies, following the
            // settings' amount.
            this.program.setFloatUniform("windowSize", 0.015F);
            this.program.setIntUniform("samples", 5);
            this.program.setFloatUniform("smoothIntensity", this.settings.amount);
            this.program.bindAttributesAndUniforms();
            // Mode 5 is GL_TRIANGLE_STRIP, so the four vertices are drawn as two triangles.
            GLES20.glDrawArrays(5, 0, 4);
        } catch (GlUtil.GlException e) {
            // GL failures are converted into an error carrying the frame's presentation time j.
            TypeCasts.throwFrameProcessing(e, j);
        }
    }

    @Override
    public final void release() throws VideoFrameProcessingException {
        // Releases the base class resources first; a failure while deleting the program is passed
        // to MediaCompatAdapter.throwProcessingError.
        super.release();
        try {
            program.delete();
        } catch (GlUtil.GlException e) {
            MediaCompatAdapter.throwProcessingError(e);
        }
    }
}
