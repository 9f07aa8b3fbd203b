/*
 * Media3 shader program that darkens or tints frames toward a vignette color by distance from a
 * center point. Center and color are set once from the settings when the program is built. On each
 * frame, vignetteStart is taken from settings.amount and vignetteEnd is fixed at 0.75, and then a
 * full-frame quad is drawn. Output size always equals input size.
 */
package unnamed;

import android.opengl.GLES20;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;
import androidx.media3.effect.BaseGlShaderProgram;

public final class VignetteShaderProgram extends BaseGlShaderProgram {
   public final MatrixGlEffect settings;
   public final GlProgram glProgram;

   public VignetteShaderProgram(boolean useHdr, MatrixGlEffect settings) {
      // Passes the HDR flag through and asks the base class for a texture pool capacity of 1.
      super(useHdr, 1);
      this.settings = settings;

      try {
         // In the fragment shader, percent is 0 at distances up to vignetteStart and 1 beyond
         // vignetteEnd, and each channel is mixed from the sampled color toward vignetteColor by
         // that amount, with alpha forced to 1. For example, with start 0.3 and end 0.75, a pixel
         // at distance 0.525 from the center gets percent 0.5 and lands halfway between the two
         // colors.
         this.glProgram = new GlProgram("attribute vec4 aFramePosition;\nuniform mat4 uTransformationMatrix;\nuniform mat4 uTexTransformationMatrix;\nvarying vec2 vTexSamplingCoord;\n\nvoid main() {\n  gl_Position = uTransformationMatrix * aFramePosition;\n  vec4 texturePosition = vec4(aFramePosition.x * 0.5 + 0.5,\n                              aFramePosition.y * 0.5 + 0.5, 0.0, 1.0);\n  vTexSamplingCoord = (uTexTransformationMatrix * texturePosition).xy;\n}", "precision mediump float;\nuniform sampler2D uTexSampler;\nvarying vec2 vTexSamplingCoord;\n \n uniform lowp vec2 vignetteCenter;\n uniform lowp vec3 vignetteColor;\n uniform highp float vignetteStart;\n uniform highp float vignetteEnd;\n \n void main()\n {\n     /*\n     lowp vec3 rgb = texture2D(uTexSampler, vTexSamplingCoord).rgb;\n     lowp float d = distance(vTexSamplingCoord, vec2(0.5,0.5));\n     rgb *= (1.0 - smoothstep(vignetteStart, vignetteEnd, d));\n     gl_FragColor = vec4(vec3(rgb),1.0);\n      */\n     \n     lowp vec3 rgb = texture2D(uTexSampler, vTexSamplingCoord).rgb;\n     lowp float d = distance(vTexSamplingCoord, vec2(vignetteCenter.x, vignetteCenter.y));\n     lowp float percent = smoothstep(vignetteStart, vignetteEnd, d);\n     gl_FragColor = vec4(mix(rgb.x, vignetteColor.x, percent), mix(rgb.y, vignetteColor.y, percent), mix(rgb.z, vignetteColor.z, percent), 1.0);\n }");
         // Sets up the 4-component frame-position attribute and the two matrix uniforms that the
         // vertex shader reads.
         ArrayUtils.setVertexAttributes(this.glProgram, "aFramePosition", 4, "uTransformationMatrix", "uTexTransformationMatrix");
         // Center and color are set only here, so later changes to settings.first or
         // settings.second do not reach the shader.
         this.glProgram.setFloatsUniform("vignetteCenter", settings.first);
         this.glProgram.setFloatsUniform("vignetteColor", settings.second);
      } catch (GlUtil.GlException e) {
         MediaCompatAdapter.throwProcessingError(e);
         // Ends this path for the compiler, so the final glProgram counts as assigned on every
         // path that leaves the constructor normally.
         throw null;
      }

   }

   @Override
   public Size configure(int inputWidth, int inputHeight) {
      // The vignette does not resize, so the output takes the input dimensions unchanged.
      return new Size(inputWidth, inputHeight);
   }

   @Override
   public void drawFrame(int inputTexId, long presentationTimeUs) throws VideoFrameProcessingException {
      MatrixGlEffect settings = this.settings;
      GlProgram program = this.glProgram;

      try {
         program.use();
         // Binds the input texture to texture unit 0 for the fragment shader's sampler.
         program.setSamplerTexIdUniform("uTexSampler", inputTexId, 0);

         program.setFloatUniform("vignetteStart",settings.amount);
         program.setFloatUniform("vignetteEnd",0.75f);
         program.bindAttributesAndUniforms();
         // Mode 5 is GL_TRIANGLE_STRIP; four vertices cover the frame as two triangles.
         GLES20.glDrawArrays(5, 0, 4);
      } catch (GlUtil.GlException e) {
         // GL failures are rethrown as processing errors tagged with this frame's presentation
         // time.
         TypeCasts.throwFrameProcessing(e, presentationTimeUs);
      }

   }

   @Override
   public void release() throws VideoFrameProcessingException {
      // The base class releases its own resources before this program is deleted.
      super.release();

      try {
         this.glProgram.delete();
      } catch (GlUtil.GlException e) {
         MediaCompatAdapter.throwProcessingError(e);
      }

   }
}
