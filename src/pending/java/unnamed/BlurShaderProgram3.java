/*
 * Draws each frame through a GL program that screen-blends a weighted neighbourhood of the frame's
 * brighter pixels over the frame itself. The constructor compiles the shaders and sets the
 * uniforms that never change: alpha from the settings, a radius of 5 and a 7 by 7 sample grid.
 * drawFrame sets the per-frame uniforms, uploads the weights and draws four vertices, and release
 * frees the base state before deleting the GL program. The output size always equals the input
 * size.
 */
package unnamed;

import android.opengl.GLES20;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;
import androidx.media3.effect.BaseGlShaderProgram;

public final class BlurShaderProgram3 extends BaseGlShaderProgram {
    public final GlProgram glProgram;
    public final SharpenSettings params;
    /**
     * Location of the blurWeights uniform array, looked up once after the program is built and
     * reused on every frame.
     */
    public int blurWeightsLocation;

    public BlurShaderProgram3(boolean z, SharpenSettings sharpenSettings) {
        super(z, 1);
        this.params = sharpenSettings;
        this.blurWeightsLocation = -1;
        try {
            // The fragment shader samples blurSamples by blurSamples texels around each point and
            // zeroes any sample whose lightness, the mean of its largest and smallest channel, is
            // under lightnessThreshold. It sums the rest with blurWeights, then mixes the screen
            // blend 1 - (1 - blur)(1 - texture) with the original by alpha.
            this.glProgram = new GlProgram("attribute vec4 aFramePosition;\nuniform mat4 uTransformationMatrix;\nuniform mat4 uTexTransformationMatrix;\nvarying vec2 vTexSamplingCoord;\n\nvoid main() {\n  gl_Position = uTransformationMatrix * aFramePosition;\n  vec4 texturePosition = vec4(aFramePosition.x * 0.5 + 0.5,\n                              aFramePosition.y * 0.5 + 0.5, 0.0, 1.0);\n  vTexSamplingCoord = (uTexTransformationMatrix * texturePosition).xy;\n}", "precision highp float;\nuniform sampler2D uTexSampler;\nvarying vec2 vTexSamplingCoord;\n\nuniform vec2 blurOffset;\nuniform float blurRadius;\nuniform float blurWeights[49];\nuniform int blurSamples;\n\nuniform float alpha;\n\nuniform float lightnessThreshold;\nuniform float blurredAlpha;\n\nfloat getLightness(vec4 color) {\n    float max = max(color.r, max(color.g, color.b));\n    float min = min(color.r, min(color.g, color.b));\n    return (max + min) / 2.0;\n}\n\nvec4 blur() {\n    vec4 sum = vec4(0.0);\n    int multiplier = 0;\n    for (int i = 0; i < blurSamples; ++i) {\n        float iOffset = blurOffset.x * float(i - ((blurSamples - 1) / 2)) * blurRadius;\n        for (int j = 0; j < blurSamples; ++j) {\n            vec2 blurStep = vec2(iOffset, blurOffset.y * float(j - ((blurSamples - 1) / 2)) * blurRadius);\n            vec4 sampleColor = texture2D(uTexSampler, clamp(vTexSamplingCoord + blurStep, 0.0, 1.0));\n            sampleColor = vec4(sampleColor.rgb, blurredAlpha);\n            if (getLightness(sampleColor) < lightnessThreshold) {\n                sampleColor = vec4(0.0);\n            }\n            sum += sampleColor * blurWeights[i * blurSamples + j];\n        }\n    }\n    return sum;\n}\n\nvoid main() {\n    vec4 textureColor = texture2D(uTexSampler, vTexSamplingCoord);\n    \n    vec4 blurColor = blur();\n    vec4 whiteColor = vec4(1.0);\n    vec4 blendColor = whiteColor - ((whiteColor - blurColor) * (whiteColor - textureColor));\n    \n    gl_FragColor = mix(textureColor, blendColor, alpha);\n}");
        } catch (GlUtil.GlException e) {
            MediaCompatAdapter.throwProcessingError(e);
            throw null;
        }
        this.blurWeightsLocation = this.glProgram.getUniformLocation("blurWeights");
        ShaderSetup.setUpVertexAttributes(this.glProgram, "aFramePosition", 4, "uTransformationMatrix", "uTexTransformationMatrix");
        this.glProgram.setFloatUniform("alpha", this.params.alpha);
        this.glProgram.setFloatUniform("blurRadius", 5.0f);
        // Seven samples per axis fill exactly the 49 slots of blurWeights; with (7 - 1) / 2 = 3
        // the offsets run from -3 to 3, and times radius 5 they reach 15 texels to either side.
        this.glProgram.setIntUniform("blurSamples", 7);
    }

    @Override // androidx.media3.effect.BaseGlShaderProgram
    public final Size configure(int i, int i2) {
        return new Size(i, i2);
    }

    @Override // androidx.media3.effect.BaseGlShaderProgram
    public final void drawFrame(int i, long j) throws VideoFrameProcessingException {
        SharpenSettings sharpenSettings = this.params;
        GlProgram glProgram = this.glProgram;
        try {
            glProgram.use();
            glProgram.setSamplerTexIdUniform("uTexSampler", i, 0);
            // One texel in texture coordinates per axis, taken from the settings size rather than
            // from the frame; for a width of 1000 the x step is 0.001.
            glProgram.setFloatsUniform("blurOffset", new float[]{1.0f / ((android.util.Size) sharpenSettings.size).getWidth(), 1.0f / ((android.util.Size) sharpenSettings.size).getHeight()});
            glProgram.setFloatUniform("lightnessThreshold", 0.2f);
            glProgram.setFloatUniform("blurredAlpha", 1.0f);
            // The weights are uploaded after this bind with a raw GLES20 call, which applies to
            // the program that use() made current.
            glProgram.bindAttributesAndUniforms();
            int i2 = this.blurWeightsLocation;
            LazyHolder lazyHolder = BlurFilter.WEIGHT_CACHE;
            GLES20.glUniform1fv(i2, LocalFloatArrays.getFloatArray().length, LocalFloatArrays.getFloatArray(), 0);
            GLES20.glDrawArrays(5, 0, 4);
        } catch (GlUtil.GlException e) {
            // Failures are rethrown with the frame's presentation time attached.
            TypeCasts.throwFrameProcessing(e, j);
        }
    }

    @Override // androidx.media3.effect.BaseGlShaderProgram, androidx.media3.effect.GlShaderProgram
    public final void release() throws VideoFrameProcessingException {
        super.release();
        try {
            this.glProgram.delete();
        } catch (GlUtil.GlException e) {
            MediaCompatAdapter.throwProcessingError(e);
        }
    }
}
