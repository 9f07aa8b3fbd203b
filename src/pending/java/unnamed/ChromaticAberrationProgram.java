/*
 * GL shader effect that splits colour channels sideways by "intensity". The vertex shader computes
 * three texture coordinates: the base one, one shifted by +intensity for red and one shifted by
 * −intensity for blue. The fragment shader takes green and alpha from the base sample. The
 * constructor compiles the program, drawFrame binds the input texture and the current intensity
 * before drawing, and release deletes the program after the superclass release. For example,
 * intensity 0.01 samples red at x + 0.01 and blue at x − 0.01 in frame space, before
 * uTexTransformationMatrix is applied.
 */
package unnamed;

import android.opengl.GLES20;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;
import androidx.media3.effect.BaseGlShaderProgram;

public final class ChromaticAberrationProgram extends BaseGlShaderProgram
{
    public final GlProgram glProgram;
    public final ShaderEffectFactory params;
    
    @Override
    public final Size configure(final int n, final int n2) {
        // The output frame keeps the input width and height.
        return new Size(n, n2);
    }
    
    @Override
    public final void drawFrame(final int n, final long n2) throws VideoFrameProcessingException {
        try {
            this.glProgram.use();
            this.glProgram.setSamplerTexIdUniform("uTexSampler", n, 0);
            // Read from params on each frame, so a change to amount shows on the next drawn frame.
            this.glProgram.setFloatUniform("intensity", this.params.amount);
            this.glProgram.bindAttributesAndUniforms();
            // Mode 5 is GL_TRIANGLE_STRIP; four vertices cover the full-frame quad.
            GLES20.glDrawArrays(5, 0, 4);
        }
        catch (final GlUtil.GlException ex) {
            // GL failures are rethrown as frame-processing errors tagged with the frame's
            // timestamp n2.
            TypeCasts.throwFrameProcessing(ex, n2);
        }
    }
    
    @Override
    public final void release() throws VideoFrameProcessingException {
        super.release();
        try {
            this.glProgram.delete();
        }
        catch (final GlUtil.GlException ex) {
            MediaCompatAdapter.throwProcessingError(ex);
        }
    }
    
    public ChromaticAberrationProgram(final boolean buffers, final ShaderEffectFactory params) {
        super(buffers, 1);
        this.params = params;
        try {
            this.glProgram = new GlProgram("attribute vec4 aFramePosition;\nuniform mat4 uTransformationMatrix;\nuniform mat4 uTexTransformationMatrix;\nvarying vec2 vTexSamplingCoord;\n\nuniform float intensity;\nvarying vec2 vTextureCoordR;\nvarying vec2 vTextureCoordB;\n\nvoid main() {\n  gl_Position = uTransformationMatrix * aFramePosition;\n  vec4 texturePosition = vec4(aFramePosition.x * 0.5 + 0.5,\n                              aFramePosition.y * 0.5 + 0.5, 0.0, 1.0);\n  vTexSamplingCoord = (uTexTransformationMatrix * texturePosition).xy;\n  vTextureCoordR = (uTexTransformationMatrix * (texturePosition + vec4(intensity, 0, 0, 0))).xy;\n  vTextureCoordB = (uTexTransformationMatrix * (texturePosition - vec4(intensity, 0, 0, 0))).xy;\n}", "precision highp float;\nuniform sampler2D uTexSampler;\nvarying vec2 vTexSamplingCoord;\n\nvarying vec2 vTextureCoordR;\nvarying vec2 vTextureCoordB;\n\nvoid main() {\n  vec4 colorR = texture2D(uTexSampler, vTextureCoordR);\n  vec4 colorB = texture2D(uTexSampler, vTextureCoordB);\n  vec4 color = texture2D(uTexSampler, vTexSamplingCoord);\n  gl_FragColor = vec4(colorR.r, color.g, colorB.b, color.a);\n}");
        }
        catch (final GlUtil.GlException ex) {
            MediaCompatAdapter.throwProcessingError(ex);
            // keeps glProgram definitely assigned
            throw null;
        }
        // Reached only after the program compiles, because the catch block never falls through.
        SpacerHelper.declareAttributes(this.glProgram, "aFramePosition", 4, "uTransformationMatrix", "uTexTransformationMatrix");
    }
}
