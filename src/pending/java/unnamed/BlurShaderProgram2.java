/*
 * Media3 GL shader stage that applies a rotational blur around the frame centre. The constructor
 * compiles the vertex and fragment shaders and fixes the centre, strength and sample count as
 * uniforms. configure records the input size so that drawFrame can pass the aspect ratio; each
 * frame then binds the input texture and draws a full-frame quad. release frees the base resources
 * first and then the GL program.
 */
package unnamed;

import android.opengl.GLES20;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;
import androidx.media3.effect.BaseGlShaderProgram;

import java.io.IOException;

public final class BlurShaderProgram2 extends BaseGlShaderProgram {
    /**
     * Owned by this stage: created in the constructor and deleted only in release.
     */
    public final GlProgram program;
    public float width;
    public float height;

    public BlurShaderProgram2(boolean useHighPrecisionColorComponents, ShaderEffectFactory options) {
        // The second argument sizes the base class's output texture pool at one texture.
        super(useHighPrecisionColorComponents, 1);
        try {
            // The fragment shader sums the unrotated texel plus one pair of texels per sample,
            // taken at +step and -step rotation about blurCenter, where step grows linearly up to
            // blurSize. It divides by 1 + 2*samples, so 17 samples average 35 texels. Points are
            // scaled by the aspect ratio before rotating so the arc is circular in pixel space.
            GlProgram glProgram = new GlProgram("attribute vec4 aFramePosition;\nuniform mat4 uTransformationMatrix;\nuniform mat4 uTexTransformationMatrix;\nvarying vec2 vTexSamplingCoord;\n\nvoid main() {\n  gl_Position = uTransformationMatrix * aFramePosition;\n  vec4 texturePosition = vec4(aFramePosition.x * 0.5 + 0.5,\n                              aFramePosition.y * 0.5 + 0.5, 0.0, 1.0);\n  vTexSamplingCoord = (uTexTransformationMatrix * texturePosition).xy;\n}", "precision mediump float;\nuniform sampler2D uTexSampler;\nvarying vec2 vTexSamplingCoord;\n\nuniform vec2 blurCenter;\nuniform float blurSize;\nuniform int samples;\nuniform float ratio;\n\nvec2 rotateBy(vec2 center, vec2 point, float rotation) {\n    float height = 1.0 / ratio;\n    vec2 pixel = vec2(point.x, (point.y) * height);\n    vec2 centerPixel = vec2(center.x, center.y * height);\n    vec2 translated = vec2(pixel.x - centerPixel.x, pixel.y - centerPixel.y);\n    \n    float radians = rotation * 0.0174532925;\n    float s = sin(radians);\n    float c = cos(radians);\n    \n    float rotateX = translated.x * c - translated.y * s;\n    float rotateY = translated.x * s + translated.y * c;\n    \n    vec2 rotatePoint = vec2(rotateX + centerPixel.x, rotateY + centerPixel.y);\n    \n    return vec2(rotatePoint.x, (rotatePoint.y) / height);\n}\n\nvoid main()\n{\n    vec4 fragmentColor = texture2D(uTexSampler, vTexSamplingCoord);\n    for (int i = 1; i <= samples; ++i) {\n        float step = blurSize * (float(i) / float(samples));\n        fragmentColor += texture2D(uTexSampler, rotateBy(blurCenter, vTexSamplingCoord, step));\n        fragmentColor += texture2D(uTexSampler, rotateBy(blurCenter, vTexSamplingCoord, -step));\n    }\n    fragmentColor = fragmentColor / (1.0 + float(samples) * 2.0);\n    \n    gl_FragColor = fragmentColor;\n}");
            this.program = glProgram;
            SpacerHelper.configureAttributes(glProgram, "aFramePosition", 4, "uTransformationMatrix", "uTexTransformationMatrix");
            // (0.5, 0.5) is the middle of texture space, so the blur always spins about the frame
            // centre.
            glProgram.setFloatsUniform("blurCenter", new float[]{0.5f, 0.5f});
            glProgram.setFloatUniform("blurSize", options.amount);
            // Each sample costs two texture reads per fragment, so per-pixel work grows linearly
            // with this count.
            glProgram.setIntUniform("samples", 17);
        } catch (IOException e) {
            MediaCompatAdapter.throwProcessingError(e);
            throw null;
        } catch (GlUtil.GlException e2) {
            MediaCompatAdapter.throwProcessingError(e2);
            throw null;
        }
    }

    @Override
    public final Size configure(int inputWidth, int inputHeight) {
        // drawFrame divides width by height, so configure must run with a non-zero height before
        // the first frame.
        this.width = inputWidth;
        this.height = inputHeight;
        return new Size(inputWidth, inputHeight);
    }

    @Override
    public final void drawFrame(int inputTexId, long presentationTimeUs) throws VideoFrameProcessingException {
        GlProgram glProgram = this.program;
        try {
            glProgram.use();
            glProgram.setSamplerTexIdUniform("uTexSampler", inputTexId, 0);
            glProgram.setFloatUniform("ratio", this.width / this.height);
            glProgram.bindAttributesAndUniforms();
            GLES20.glDrawArrays(5, 0, 4);
        } catch (GlUtil.GlException e) {
            zn1.l(e, presentationTimeUs);
        }
    }

    @Override
    public final void release() throws VideoFrameProcessingException {
        super.release();
        try {
            this.program.delete();
        } catch (GlUtil.GlException e) {
            MediaCompatAdapter.throwProcessingError(e);
        }
    }
}
