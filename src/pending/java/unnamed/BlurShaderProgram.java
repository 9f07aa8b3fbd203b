/*
 * A Media3 GL shader effect that blurs each frame with a nine-tap weighted sum along one step
 * vector. The constructor compiles and links the two shaders, then binds the frame-position
 * attribute and both transformation matrices. drawFrame binds the input texture, sets the
 * per-sample step from the shared PreviewSizes, and draws a four-vertex quad. The output size
 * always equals the input size. release frees the base class resources first and then deletes the
 * program.
 */
package unnamed;

import android.opengl.GLES20;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;
import androidx.media3.effect.BaseGlShaderProgram;

public final class BlurShaderProgram extends BaseGlShaderProgram {

	public final GlProgram program;
	public final PreviewSizes config;

	public BlurShaderProgram(boolean useHdr, PreviewSizes config) {
		// The second argument to BaseGlShaderProgram is the texture pool capacity, so one output
		// texture is in use at a time.
		super(useHdr,1);
		this.config=config;
		try {
			// The vertex shader maps clip-space x and y from the range -1..1 into 0..1 with
			// x*0.5+0.5, then applies the texture transform. It computes nine sample coordinates
			// at multipliers i-4, so index 0 sits 4 steps back, index 4 is the centre and index 8
			// sits 4 steps ahead. The fragment weights
			// 0.05+0.09+0.12+0.15+0.18+0.15+0.12+0.09+0.05 sum to 1.0, which keeps brightness
			// unchanged. Alpha comes from the unblurred centre sample.
			program = new GlProgram("attribute vec4 aFramePosition;\n" + "uniform mat4 uTransformationMatrix;\n" + "uniform mat4 uTexTransformationMatrix;\n" + "varying vec2 vTexSamplingCoord;\n" + "\n" + "const int GAUSSIAN_SAMPLES = 9;\n" + "\n" + "uniform float texelWidthOffset;\n" + "uniform float texelHeightOffset;\n" + "\n" + "varying vec2 textureCoordinate;\n" + "varying vec2 blurCoordinates[GAUSSIAN_SAMPLES];\n" + "\n" + "void main() {\n" + "  gl_Position = uTransformationMatrix * aFramePosition;\n" + "  vec4 texturePosition = vec4(aFramePosition.x * 0.5 + 0.5,\n" + "                              aFramePosition.y * 0.5 + 0.5, 0.0, 1.0);\n" + "  vTexSamplingCoord = (uTexTransformationMatrix * texturePosition).xy;\n" + "  \n" + "  // Calculate the positions for the blur\n" + "  int multiplier = 0;\n" + "  vec2 blurStep;\n" + "  vec2 singleStepOffset = vec2(texelHeightOffset, texelWidthOffset);\n" + "  \n" + "  for (int i = 0; i < GAUSSIAN_SAMPLES; i++)\n" + "  {\n" + "      multiplier = (i - ((GAUSSIAN_SAMPLES - 1) / 2));\n" + "     // Blur in x (horizontal)\n" + "     blurStep = float(multiplier) * singleStepOffset;\n" + "     blurCoordinates[i] = (uTexTransformationMatrix * texturePosition).xy + blurStep;\n" + "  }\n" + "}", "precision highp float;\n" + "uniform sampler2D uTexSampler;\n" + "varying vec2 vTexSamplingCoord;\n" + "\n" + "const lowp int GAUSSIAN_SAMPLES = 9;\n" + "\n" + "varying highp vec2 blurCoordinates[GAUSSIAN_SAMPLES];\n" + "\n" + "void main() {\t\n" + "    vec3 sum = vec3(0.0);\n" + "    vec4 fragColor=texture2D(uTexSampler, vTexSamplingCoord);\n" + "\t\n" + "    sum += texture2D(uTexSampler, blurCoordinates[0]).rgb * 0.05;\n" + "    sum += texture2D(uTexSampler, blurCoordinates[1]).rgb * 0.09;\n" + "    sum += texture2D(uTexSampler, blurCoordinates[2]).rgb * 0.12;\n" + "    sum += texture2D(uTexSampler, blurCoordinates[3]).rgb * 0.15;\n" + "    sum += texture2D(uTexSampler, blurCoordinates[4]).rgb * 0.18;\n" + "    sum += texture2D(uTexSampler, blurCoordinates[5]).rgb * 0.15;\n" + "    sum += texture2D(uTexSampler, blurCoordinates[6]).rgb * 0.12;\n" + "    sum += texture2D(uTexSampler, blurCoordinates[7]).rgb * 0.09;\n" + "    sum += texture2D(uTexSampler, blurCoordinates[8]).rgb * 0.05;\n" + "\n" + "\tgl_FragColor = vec4(sum, fragColor.a);\n" + "}");
		} catch (GlUtil.GlException e) {
			MediaCompatAdapter.throwProcessingError(e);
			// program is final and is used just below, so this catch path must not complete
			// normally; if the helper returned, throwing null raises a NullPointerException here.
			throw null;
		}
		// Must run after the program is linked; the names it gets match the attribute and matrix
		// uniforms that the vertex shader declares.
		ShaderUtils.setupProgram(program,"aFramePosition",4,"uTransformationMatrix","uTexTransformationMatrix");
	}

	@Override
	public Size configure(int inputWidth, int inputHeight) {
		return new Size(inputWidth,inputHeight);
	}

	@Override
	public void drawFrame(int inputTexId, long presentationTimeUs) throws VideoFrameProcessingException {
		try {
			program.use();
			program.setSamplerTexIdUniform("uTexSampler",inputTexId,0);
			// Each offset is the blur size over the frame size on one axis, giving the step
			// between neighbouring samples in texture coordinates.
			program.setFloatUniform("texelWidthOffset",config.blurSize.getWidth()/config.frameSize.getWidth());
			program.setFloatUniform("texelHeightOffset",config.blurSize.getHeight()/config.frameSize.getHeight());
			// The uniform values set above take effect only when they are bound here, so this call
			// must follow the set calls and come before the draw.
			program.bindAttributesAndUniforms();
			// Draws four vertices as a triangle strip, which forms the full-frame quad given by
			// aFramePosition.
			GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP,0,4);
		} catch (GlUtil.GlException e) {
			// The frame's presentation time is passed along with the GL error.
			TypeCasts.throwFrameProcessing(e,presentationTimeUs);
		}
	}
	@Override
	public void release() throws VideoFrameProcessingException {
		super.release();
		try {
			program.delete();
		} catch (GlUtil.GlException e) {
			MediaCompatAdapter.throwProcessingError(e);
		}
	}
}
