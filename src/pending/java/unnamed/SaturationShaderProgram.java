/*
 * A single-input media3 GL shader program that changes color saturation. The vertex shader maps
 * the frame quad to texture coordinates, and the fragment shader blends each pixel between its
 * grey luminance and its original color by the saturation uniform. The program is compiled once in
 * the constructor, and drawFrame binds the input texture and the current amount on every frame.
 * release frees the base resources and then the program.
 */
package unnamed;

import android.opengl.GLES20;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;
import androidx.media3.effect.BaseGlShaderProgram;

public final class SaturationShaderProgram extends BaseGlShaderProgram {

  public final ShaderEffectFactory settings;
  public final GlProgram glProgram;

  public SaturationShaderProgram(boolean useHdr, ShaderEffectFactory settings) {
    super(useHdr, 1);
    this.settings = settings;
    try {
      // aFramePosition spans -1 to 1, and x * 0.5 + 0.5 maps that to 0 to 1 before the texture
      // matrix applies. mix(grey, color, s) equals grey + (color - grey) * s: s = 0 gives grey, 1
      // gives the input, and values above 1 push colors further from grey. For pure red at s =
      // 0.5, luminance is 0.2125, so red becomes 0.60625 and green and blue 0.10625. Alpha is
      // kept.
      GlProgram program = new GlProgram("attribute vec4 aFramePosition;\n"
                                                 + "uniform mat4 uTransformationMatrix;\n"
                                                 + "uniform mat4 uTexTransformationMatrix;\n"
                                                 + "varying vec2 vTexSamplingCoord;\n"
                                                 + "\n"
                                                 + "void main() {\n"
                                                 + "  gl_Position = uTransformationMatrix * aFramePosition;\n"
                                                 + "  vec4 texturePosition = vec4(aFramePosition.x * 0.5 + 0.5,\n"
                                                 + "                              aFramePosition.y * 0.5 + 0.5, 0.0, 1.0);\n"
                                                 + "  vTexSamplingCoord = (uTexTransformationMatrix * texturePosition).xy;\n"
                                                 + "}", "precision highp float;\n"
                                                 + "uniform sampler2D uTexSampler;\n"
                                                 + "varying vec2 vTexSamplingCoord;\n"
                                                 + "\n"
                                                 + "uniform float saturation;\n"
                                                 + " \n"
                                                 + "// Values from \"Graphics Shaders: Theory and Practice\" by Bailey and Cunningham\n"
                                                 + "const mediump vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n"
                                                 + "\n"
                                                 + "void main()\n"
                                                 + "{\n"
                                                 + "  vec4 textureColor = texture2D(uTexSampler, vTexSamplingCoord);\n"
                                                 + "  float luminance = dot(textureColor.rgb, luminanceWeighting);\n"
                                                 + "  vec3 greyScaleColor = vec3(luminance);\n"
                                                 + "\n"
                                                 + "  gl_FragColor = vec4(mix(greyScaleColor, textureColor.rgb, saturation), textureColor.w);\n"
                                                 + "}");
      this.glProgram = program;
    } catch (GlUtil.GlException e) {
      MediaCompatAdapter.throwProcessingError(e);
      throw null;
    }
    SpacerHelper.registerLocations(
            glProgram,
            "aFramePosition",
            4,
            "uTransformationMatrix",
            "uTexTransformationMatrix"
    );

  }

  @Override
  public final Size configure(int inputWidth, int inputHeight) {
    // Output frames keep the input size.
    return new Size(inputWidth, inputHeight);
  }

  @Override
  public final void drawFrame(int inputTexId, long presentationTimeUs) throws VideoFrameProcessingException {
    GlProgram program = glProgram;
    try {
      program.use();
      program.setSamplerTexIdUniform("uTexSampler", inputTexId, 0);
      // settings.amount is read on every frame, so the uniform follows the value held at draw
      // time.
      program.setFloatUniform("saturation", settings.amount);
      program.bindAttributesAndUniforms();
      // Four vertices drawn as a triangle strip form the quad covering the output.
      GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    } catch (GlUtil.GlException e) {
      TypeCasts.throwFrameProcessing(e, presentationTimeUs);
    }
  }

  @Override
  public final void release() throws VideoFrameProcessingException {
    // Base resources are released before the program is deleted. A GL failure in delete is passed
    // to MediaCompatAdapter.throwProcessingError.
    super.release();
    try {
      glProgram.delete();
    } catch (GlUtil.GlException e) {
      MediaCompatAdapter.throwProcessingError(e);
    }
  }
}
