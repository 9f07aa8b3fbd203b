/*
 * Applies a one-direction blur to each video frame on the GPU. The constructor compiles the vertex
 * and fragment shaders and configure records the input size. drawFrame derives a per-frame
 * sampling step from that size and the blur settings before drawing a full-frame quad. The
 * fragment shader adds the centre texel and 2 × samples offset taps along the step, then divides
 * by their count, so with samples set to 10 each output pixel averages 21 texels. release frees
 * the GL program after the base class cleanup.
 */
package unnamed;

import android.opengl.GLES20;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;
import androidx.media3.effect.BaseGlShaderProgram;

public final class DirectionalBlurShaderProgram extends BaseGlShaderProgram {
    public float inputWidth;
    public float inputHeight;
    public final SharpenSettings blurConfig;
    /**
     * Reused on every frame as the two-component uDirectionalTexelStep uniform; drawFrame
     * overwrites both entries whenever the size is known.
     */
    public final float[] directionalTexelStep;
    public final GlProgram glProgram;

    @Override
    public final Size configure(final int inputWidth, final int inputHeight) {
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
        return new Size(inputWidth, inputHeight);
    }

    @Override
    public final void drawFrame(final int n, final long n2) throws VideoFrameProcessingException {
        final float[] directionalTexelStep = this.directionalTexelStep;
        final GlProgram glProgram = this.glProgram;
        try {
            glProgram.use();
            glProgram.setSamplerTexIdUniform("uTexSampler", n, 0);
            final float inputWidth = this.inputWidth;
            final SharpenSettings blurConfig = this.blurConfig;
            // Before configure has run both sizes are 0, so the step uniform is not set on that
            // frame and keeps whatever was set before.
            if (inputWidth > 0.0f && this.inputHeight > 0.0f) {
                final float b = blurConfig.blurStrength;
                final float n3 = 1.0f / ((android.util.Size)blurConfig.frameSize).getWidth();
                // The angle is fixed at 0, so x = strength × aspect ratio ÷ frame width and y is
                // 0. Strength 2, input 1920×1080 and a frame width of 1920 give about 2 × 1.778 ÷
                // 1920 ≈ 0.00185.
                directionalTexelStep[0] = (float)Math.cos(0.0) * b * (inputWidth / this.inputHeight) * n3;
                directionalTexelStep[1] = b * (float)Math.sin(0.0) * n3;
                glProgram.setFloatsUniform("uDirectionalTexelStep", directionalTexelStep);
            }
            glProgram.setIntUniform("samples", 10);
            glProgram.bindAttributesAndUniforms();
            // GL mode 5 is GL_TRIANGLE_STRIP; its 4 vertices cover the whole frame.
            GLES20.glDrawArrays(5, 0, 4);
        }
        catch (GlUtil.GlException ex) {
            // A GL error becomes a frame-processing failure tied to the frame's presentation time.
            TypeCasts.throwFrameProcessing(ex, n2);
        }
    }

    @Override
    public final void release() throws VideoFrameProcessingException {
        super.release();
        try {
            this.glProgram.delete();
        }
        catch (GlUtil.GlException ex) {
            MediaCompatAdapter.throwProcessingError(ex);
        }
    }

    public DirectionalBlurShaderProgram(final boolean b, final SharpenSettings blurConfig) {
        super(b, 1);
        this.blurConfig = blurConfig;
        this.directionalTexelStep = new float[2];
        try {
            this.glProgram = new GlProgram("attribute vec4 aFramePosition;\nuniform mat4 uTransformationMatrix;\nuniform mat4 uTexTransformationMatrix;\nvarying vec2 vTexSamplingCoord;\n\nuniform vec2 uDirectionalTexelStep;\nvarying vec2 vDirectionalTexelStep;\n\nvoid main() {\n  gl_Position = uTransformationMatrix * aFramePosition;\n  vec4 texturePosition = vec4(aFramePosition.x * 0.5 + 0.5,\n                              aFramePosition.y * 0.5 + 0.5, 0.0, 1.0);\n  vTexSamplingCoord = (uTexTransformationMatrix * texturePosition).xy;\n  vDirectionalTexelStep = (uTexTransformationMatrix * vec4(uDirectionalTexelStep.x, uDirectionalTexelStep.y, 0, 1)).xy;\n}", "precision mediump float;\nuniform sampler2D uTexSampler;\nvarying vec2 vTexSamplingCoord;\n\nuniform int samples;\nvarying vec2 vDirectionalTexelStep;\n\nvoid main()\n{\n    vec4 fragmentColor = texture2D(uTexSampler, vTexSamplingCoord);\n\n    float xStep = vDirectionalTexelStep.x;\n    float yStep = vDirectionalTexelStep.y;\n    float samplesFloat = float(samples);\n    for (int i = 0; i < samples; ++i) {\n        float iFloat = float(i);\n        vec2 step = vec2(xStep * iFloat / samplesFloat, yStep * iFloat / samplesFloat);\n        fragmentColor += texture2D(uTexSampler, vTexSamplingCoord + step);\n        fragmentColor += texture2D(uTexSampler, vTexSamplingCoord - step);\n    }\n\n    gl_FragColor = fragmentColor / (1.0 + samplesFloat * 2.0);\n}");
        }
        catch (GlUtil.GlException ex2) {
            MediaCompatAdapter.throwProcessingError((Exception)ex2);
            throw null;
        }
        GlProgramUtils.initialize(this.glProgram, "aFramePosition", 4, "uTransformationMatrix", "uTexTransformationMatrix");
    }
}
