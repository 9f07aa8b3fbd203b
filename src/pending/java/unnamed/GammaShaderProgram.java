/*
 * Applies a gamma curve to each video frame on the GPU as a media3 shader program. The constructor
 * compiles a pass-through vertex shader and a fragment shader that raises red, green and blue to
 * the power gamma while keeping alpha, then binds the position attribute and both matrices.
 * drawFrame reads params.amount on every frame, so a changed amount takes effect from the next
 * frame. release frees the base class first and then the program.
 */
package unnamed;

import android.opengl.GLES20;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;
import androidx.media3.effect.BaseGlShaderProgram;

public final class GammaShaderProgram extends BaseGlShaderProgram {

  public final GlProgram program;
  public final ShaderEffectFactory params;

  public GammaShaderProgram(boolean useHighPrecision, ShaderEffectFactory params) {
    // The 1 is the texture pool capacity, so one output texture is pooled.
    super(useHighPrecision, 1);
    this.params = params;

    try {
      // The vertex shader maps positions from -1..1 to texture coordinates 0..1 with x * 0.5 +
      // 0.5, so -1 becomes 0 and 1 stays 1. With gamma 2.0, a channel of 0.5 becomes 0.25.
      program = new GlProgram("attribute vec4 aFramePosition;\nuniform mat4 uTransformationMatrix;\nuniform mat4 uTexTransformationMatrix;\nvarying vec2 vTexSamplingCoord;\n\nvoid main() {\n  gl_Position = uTransformationMatrix * aFramePosition;\n  vec4 texturePosition = vec4(aFramePosition.x * 0.5 + 0.5,\n                              aFramePosition.y * 0.5 + 0.5, 0.0, 1.0);\n  vTexSamplingCoord = (uTexTransformationMatrix * texturePosition).xy;\n}",
          "precision highp float;\nuniform sampler2D uTexSampler;\nvarying vec2 vTexSamplingCoord;\n\nuniform float gamma;\n\nvoid main()\n{\n  vec4 textureColor = texture2D(uTexSampler, vTexSamplingCoord);\n\n  gl_FragColor = vec4(pow(textureColor.rgb, vec3(gamma)), textureColor.w);\n}");
    } catch (GlUtil.GlException e) {
      ErrorUtils.rethrow(e);
      // ErrorUtils.rethrow is not known to end this branch, so this throw keeps the final program
      // field definitely assigned for the lines below.
      throw null;
    }
    // Sets up the vertex position attribute and both transformation matrix uniforms.
    GlPrograms.setupTransformProgram(program, "aFramePosition", 4, "uTransformationMatrix", "uTexTransformationMatrix");
  }



  @Override
  public Size configure(int inputWidth, int inputHeight) {
    // Modifying the color does not affect the output size, hence same as input.
    return new Size(inputWidth, inputHeight);
  }


  @Override
  public void drawFrame(int inputTexId, long presentationTimeUs) throws VideoFrameProcessingException {
    try {
      program.use();

      // Binds the frame's input texture to texture unit 0, which uTexSampler samples.
      program.setSamplerTexIdUniform("uTexSampler", inputTexId, 0);

      // Program gamma value
      float gammaValue = params.amount;
      program.setFloatUniform("gamma", gammaValue);

      program.bindAttributesAndUniforms();

      // The four-vertex triangle strip forms a quad.
      GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, /* first= */ 0, /* count= */ 4);

    } catch (GlUtil.GlException e) {
      // A GL failure is passed on with this frame's presentation time.
      TypeCasts.throwFrameProcessing(e, presentationTimeUs);
    }
  }


  @Override
  public void release() throws VideoFrameProcessingException {
    super.release();
    try {
      // A failed delete is rethrown after the base class has already been released.
      program.delete();
    } catch (GlUtil.GlException e) {
      ErrorUtils.rethrow(e);
    }
  }
}
