/*
 * Applies a levels adjustment to video frames on the GPU, remapping each color channel as (c -
 * inputMin) / (inputMax - inputMin), with both bounds taken from the ColorEffect. The constructor
 * compiles a fixed vertex shader together with a fragment shader whose sampler and coordinate
 * names are rewritten to match it. drawFrame binds the input texture and uniforms and then draws.
 * release frees the program after the base class has released.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.opengl.GLES20;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;
import androidx.media3.effect.BaseGlShaderProgram;

import java.io.IOException;

public final class LevelsShaderProgram extends BaseGlShaderProgram {
    public final ColorEffect levels;
    public final GlProgram glProgram;

    public LevelsShaderProgram(boolean useHdr, ColorEffect levels) {
        super(useHdr, 1);
        this.levels = levels;

        try {
            if (false) {
                throw (IOException) null;
            }
            // The fragment source names its sampler inputImageTexture and its varying
            // textureCoordinate. Both are replaced so they match uTexSampler, which drawFrame
            // sets, and vTexSamplingCoord, which the vertex shader writes.
            glProgram = new GlProgram("attribute vec4 aFramePosition;\nuniform mat4 uTransformationMatrix;\nuniform mat4 uTexTransformationMatrix;\nvarying vec2 vTexSamplingCoord;\n\nvoid main() {\n  gl_Position = uTransformationMatrix * aFramePosition;\n  vec4 texturePosition = vec4(aFramePosition.x * 0.5 + 0.5,\n                              aFramePosition.y * 0.5 + 0.5, 0.0, 1.0);\n  vTexSamplingCoord = (uTexTransformationMatrix * texturePosition).xy;\n}", StringsKt.replace(StringsKt.replace("\n            precision mediump float;\n            varying vec2 textureCoordinate;\n            uniform sampler2D inputImageTexture;\n            \n            uniform float inputMin;\n            uniform float inputMax;\n\n            void main() {\n                vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n                vec3 outColor = (textureColor.rgb - vec3(inputMin)) / (inputMax - inputMin);\n                gl_FragColor = vec4(outColor, textureColor.a);\n            }\n        ", "inputImageTexture", "uTexSampler", false), "textureCoordinate", "vTexSamplingCoord", false));
        } catch (IOException | GlUtil.GlException e) {
            MediaCompatAdapter.throwProcessingError(e);
            throw null;
        }

        // Receives the position attribute name and the two matrix uniform names that the vertex
        // shader declares.
        SpacerHelper.initProgram(glProgram, "aFramePosition", 4, "uTransformationMatrix", "uTexTransformationMatrix");
    }

    @Override // androidx.media3.effect.BaseGlShaderProgram, androidx.media3.effect.GlShaderProgram
    public final Size configure(int inputWidth, int inputHeight) {
        // The output size equals the input size; for example, a 1920x1080 frame stays 1920x1080.
        return new Size(inputWidth, inputHeight);
    }

    @Override // androidx.media3.effect.BaseGlShaderProgram
    public final void drawFrame(int inputTexId, long presentationTimeUs) throws VideoFrameProcessingException {
        ColorEffect levels = this.levels;
        GlProgram glProgram = this.glProgram;
        try {
            glProgram.use();
            glProgram.setSamplerTexIdUniform("uTexSampler", inputTexId, 0);
            // The bounds are read from levels on each frame rather than being fixed at
            // construction.
            glProgram.setFloatUniform("inputMin", levels.inputMin);
            glProgram.setFloatUniform("inputMax", levels.inputMax);
            glProgram.bindAttributesAndUniforms();
            // Draws four vertices as a triangle strip (mode 5 is GL_TRIANGLE_STRIP), covering the
            // frame quad.
            GLES20.glDrawArrays(5, 0, 4);
        } catch (GlUtil.GlException e) {
            TypeCasts.throwFrameProcessing(e, presentationTimeUs);
        }
    }

    @Override // androidx.media3.effect.GlShaderProgram
    public final void release() throws VideoFrameProcessingException {
        super.release();
        try {
            glProgram.delete();
        } catch (GlUtil.GlException e) {
            MediaCompatAdapter.throwProcessingError(e);
        }
    }
}
