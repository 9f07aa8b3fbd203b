/*
 * Media3 GL shader program that screen-blends each frame with a blurred copy of itself, mixed in
 * by the alpha from SharpenSettings. The constructor compiles both shaders and sets the fixed
 * uniforms: alpha, a blur radius of 5 and 7 samples. drawFrame binds the input texture, sets a
 * one-texel blur offset from the size in the settings, uploads the blur weights and draws a
 * full-frame quad. release frees the base class resources first and then the program.
 */
package unnamed;

import android.opengl.GLES20;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;
import androidx.media3.effect.BaseGlShaderProgram;

public final class BlurShaderProgram4 extends BaseGlShaderProgram {

    public final GlProgram glProgram;
    /**
     * Location of the blurWeights array uniform. It is cached here because drawFrame uploads the
     * weights with raw glUniform1fv instead of a GlProgram setter.
     */
    public int blurWeightsLocation;
    public final SharpenSettings settings;

    public BlurShaderProgram4(boolean useHdr, SharpenSettings settings) {
        // The second argument is the texture pool capacity passed to BaseGlShaderProgram.
        super(useHdr, 1);
        this.settings = settings;
        this.blurWeightsLocation = -1;
        try {
            // The fragment shader samples a blurSamples by blurSamples grid centred on the pixel.
            // With 7 samples, (7-1)/2 = 3, so the grid offsets run from -3 to +3 steps of
            // blurOffset times blurRadius. Each sample is clamped to [0,1] and weighted by
            // blurWeights[i*7+j], which uses all 49 slots. The result is combined as
            // 1-(1-blur)*(1-colour) and mixed with the original by alpha.
            glProgram = new GlProgram("attribute vec4 aFramePosition;\nuniform mat4 uTransformationMatrix;\nuniform mat4 uTexTransformationMatrix;\nvarying vec2 vTexSamplingCoord;\n\nvoid main() {\n  gl_Position = uTransformationMatrix * aFramePosition;\n  vec4 texturePosition = vec4(aFramePosition.x * 0.5 + 0.5,\n                              aFramePosition.y * 0.5 + 0.5, 0.0, 1.0);\n  vTexSamplingCoord = (uTexTransformationMatrix * texturePosition).xy;\n}", "precision highp float;\nuniform sampler2D uTexSampler;\nvarying vec2 vTexSamplingCoord;\n\nuniform vec2 blurOffset;\nuniform float blurRadius;\nuniform float blurWeights[49];\nuniform int blurSamples;\n\nuniform float alpha;\n\nvec4 blur() {\n    vec4 sum = vec4(0.0);\n    int multiplier = 0;\n    for (int i = 0; i < blurSamples; ++i) {\n        float iOffset = blurOffset.x * float(i - ((blurSamples - 1) / 2)) * blurRadius;\n        for (int j = 0; j < blurSamples; ++j) {\n            vec2 blurStep = vec2(iOffset, blurOffset.y * float(j - ((blurSamples - 1) / 2)) * blurRadius);\n            sum += texture2D(uTexSampler, clamp(vTexSamplingCoord + blurStep, 0.0, 1.0)) * blurWeights[i * blurSamples + j];\n        }\n    }\n    return sum;\n}\n\nvoid main() {\n    vec4 textureColor = texture2D(uTexSampler, vTexSamplingCoord);\n    \n    vec4 blurColor = blur();\n    vec4 whiteColor = vec4(1.0);\n    vec4 blendColor = whiteColor - ((whiteColor - blurColor) * (whiteColor - textureColor));\n    \n    gl_FragColor = mix(textureColor, blendColor, alpha);\n}");
        } catch (GlUtil.GlException e) {
            MediaCompatAdapter.throwProcessingError(e);
            // Ends this path for the compiler, so the final glProgram field is definitely assigned
            // below. If the call above ever returns, throwing null raises a NullPointerException.
            throw null;
        }
        this.blurWeightsLocation = glProgram.getUniformLocation("blurWeights");
        ShaderPrograms.initAttributes(glProgram, "aFramePosition", 4, "uTransformationMatrix", "uTexTransformationMatrix");
        glProgram.setFloatUniform("alpha", settings.alpha);
        // Because blurOffset is one texel, a radius of 5 with 7 samples reaches 3 × 5 = 15 texels
        // from the centre on each axis.
        glProgram.setFloatUniform("blurRadius", 5.0F);
        glProgram.setIntUniform("blurSamples", 7);
    }

    @Override // androidx.media3.effect.BaseGlShaderProgram, androidx.media3.effect.GlShaderProgram
    public final Size configure(int i, int j) {
        // The output has the same size as the input.
        return new Size(i, j);
    }

    @Override // androidx.media3.effect.GlShaderProgram
    public final void drawFrame(int textureId, long presentationTimeUs) throws VideoFrameProcessingException {
        SharpenSettings settings = this.settings;
        try {
            GlProgram glProgram = this.glProgram;
            glProgram.use();
            glProgram.setSamplerTexIdUniform("uTexSampler", textureId, 0);
            // One texel step in each direction
            glProgram.setFloatsUniform("blurOffset", new float[]{1.0f / ((android.util.Size) settings.size).getWidth(), 1.0f / ((android.util.Size) settings.size).getHeight()});
            glProgram.bindAttributesAndUniforms();
            WeightTable weightTable = BlurWeightTables.active;
            // Uploads the whole array from LocalFloatArrays. The shader reads blurSamples squared
            // entries, which is 49 here, so the array must hold at least that many.
            GLES20.glUniform1fv(this.blurWeightsLocation, LocalFloatArrays.getFloatArray().length, LocalFloatArrays.getFloatArray(), 0);
            // Mode 5 is GL_TRIANGLE_STRIP, and its four vertices cover the frame quad.
            GLES20.glDrawArrays(5, 0, 4);
        } catch (GlUtil.GlException e) {
            TypeCasts.throwFrameProcessing(e, presentationTimeUs);
        }
    }

    @Override // androidx.media3.effect.BaseGlShaderProgram, androidx.media3.effect.GlShaderProgram
    public final void release() throws VideoFrameProcessingException {
        super.release();
        try {
            glProgram.delete();
        } catch (GlUtil.GlException e) {
            MediaCompatAdapter.throwProcessingError(e);
        }
    }
}
