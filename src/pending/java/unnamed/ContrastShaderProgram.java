/*
 * A media3 shader stage that draws each input texture onto a full-frame quad. Every colour channel
 * c is mapped to (c - 0.5) * amount + 0.5 and alpha is kept, with amount read from the settings
 * object at each draw. The constructor compiles the program and sets up its attributes, drawFrame
 * uses it, and release deletes it after the base class has released its own resources. Output size
 * always equals input size.
 */
package unnamed;

import android.opengl.GLES20;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;
import androidx.media3.effect.BaseGlShaderProgram;

/**
 * 支持对帧像素进行"线性"对比度调整的
 * {@linkplain BaseGlShaderProgram OpenGL 渲染管线}。
 */
public final class ContrastShaderProgram extends BaseGlShaderProgram {
    public final GlProgram glProgram;
    /**
     * Its amount is read on every frame rather than copied at construction.
     */
    public final ShaderEffectFactory settings;

    /**
     * Creates a new instance.
     */
    public ContrastShaderProgram(boolean useHdr,
                                 ShaderEffectFactory settings) {
        super(useHdr, 1);
        this.settings = settings;
        try {
            // The vertex shader maps positions from -1..1 to 0..1 before the texture matrix is
            // applied, so the corner (-1, -1) samples (0, 0).
            glProgram = new GlProgram(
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
                            + "}",
                    "precision highp float;\n"
                            + "uniform sampler2D uTexSampler;\n"
                            + "varying vec2 vTexSamplingCoord;\n"
                            + "\n"
                            + "uniform float contrast;\n"
                            + "\n"
                            + "void main() {\n"
                            + "  vec4 textureColor = texture2D(uTexSampler, vTexSamplingCoord);\n"
                            + "  gl_FragColor = vec4(((textureColor.rgb - vec3(0.5)) * contrast + vec3(0.5)), textureColor.w);\n"
                            + "}");
        } catch (GlUtil.GlException e) {
            AccountManagerHandle.throwProcessingError(e);
            // This throw ends the branch, so glProgram counts as definitely assigned after the
            // try; it is reached only if throwProcessingError returns normally.
            throw null;
        }

        // Passes the program the position attribute name, component count 4 and both matrix
        // uniform names; this runs once, before any drawFrame relies on them.
        SpacerHelper.registerAttributes(
                glProgram,
                "aFramePosition",
                4,
                "uTransformationMatrix",
                "uTexTransformationMatrix");
    }

    @Override
    public Size configure(int inputWidth, int inputHeight) {
        // Contrast changes colour only, so the output keeps the input size.
        return new Size(inputWidth, inputHeight);
    }

    @Override
    public void drawFrame(int inputTexId, long presentationTimeUs) throws VideoFrameProcessingException {
        GlProgram program = glProgram;
        try {
            program.use();
            // The input frame is bound to texture unit 0 for the sampler.
            program.setSamplerTexIdUniform("uTexSampler", inputTexId, 0);

            // With contrast 2, a channel value of 0.75 becomes 1.0 and 0.25 becomes 0.0; contrast
            // 1 leaves colours unchanged, and the shader itself does no clamping.
            program.setFloatUniform("contrast", settings.amount);

            // The four-vertex triangle strip forms a quad.
            program.bindAttributesAndUniforms();
            GLES20.glDrawArrays( /* mode= */ GLES20.GL_TRIANGLE_STRIP, /* first= */ 0, /* count= */ 4);
        } catch (GlUtil.GlException e) {
            // GL failures are rethrown together with the frame's timestamp.
            TypeCasts.throwFrameProcessing(e, presentationTimeUs);
        }
    }

    @Override
    public void release() throws VideoFrameProcessingException {
        // Base resources are released first; if deleting the program then fails, the GL error is
        // passed to throwProcessingError.
        super.release();
        try {
            glProgram.delete();
        } catch (GlUtil.GlException e) {
            AccountManagerHandle.throwProcessingError(e);
        }
    }
}
