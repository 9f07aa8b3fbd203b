/*
 * Media3 GL shader that renders each video frame as a black-and-white halftone: the image is split
 * into cells, each cell's centre colour sets the radius of a dot, and pixels inside the dot are
 * drawn black and the rest white. The constructor compiles the shaders and fixes the cell width.
 * configure records the input size, and drawFrame turns it into the aspect ratio uniform before
 * drawing one full-frame quad, so configure must run before drawFrame.
 */
package unnamed;

import android.opengl.GLES20;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;
import androidx.media3.effect.BaseGlShaderProgram;

public final class HalftoneShaderProgram extends BaseGlShaderProgram {
    public float videoWidth;
    public  float videoHeight;
    public final GlProgram glProgram;
    /**
     * The texture pool holds a single output texture; the cell width comes from config.kind and is
     * not changed afterwards.
     */
    public HalftoneShaderProgram(boolean useHdr, TaskRunnable config) {
        super(useHdr, /* texturePoolCapacity= */ 1);
        try {
            String vertexshadercode = "attribute vec4 aFramePosition;\n" +
                    "uniform mat4 uTransformationMatrix;\n" +
                    "uniform mat4 uTexTransformationMatrix;\n" +
                    "varying vec2 vTexSamplingCoord;\n" +
                    "\n" +
                    "void main() {\n" +
                    "  gl_Position = uTransformationMatrix * aFramePosition;\n" +
                    "  vec4 texturePosition = vec4(aFramePosition.x * 0.5 + 0.5,\n" +
                    "                              aFramePosition.y * 0.5 + 0.5, 0.0, 1.0);\n" +
                    "  vTexSamplingCoord = (uTexTransformationMatrix * texturePosition).xy;\n" +
                    "}";

            // Cells are fractionalWidthOfPixel wide in texture x and that value divided by
            // aspectRatio in y, so they are square in pixels: for 1920x1080 and a width of 0.01,
            // each cell is 19.2 pixels per side. Y is rescaled by aspectRatio before measuring
            // distance so the dots come out round. Dot radius is half a cell times one minus
            // luminance, so white cells get no dot and black cells get a dot spanning the cell.
            String fragmentshadercode = "precision mediump float;\n" +
                    "uniform sampler2D uTexSampler;\n" +
                    "varying vec2 vTexSamplingCoord;\n" +
                    "\n" +
                    "uniform highp float fractionalWidthOfPixel;\n" +
                    "uniform highp float aspectRatio;\n" +
                    "const highp vec3 W = vec3(0.2125, 0.7154, 0.0721);\n" +
                    "void main()\n" +
                    "{\n" +
                    "  highp vec2 sampleDivisor = vec2(fractionalWidthOfPixel, fractionalWidthOfPixel / aspectRatio);\n" +
                    "  highp vec2 samplePos = vTexSamplingCoord - mod(vTexSamplingCoord, sampleDivisor) + 0.5 * sampleDivisor;\n" +
                    "  highp vec2 vTexSamplingCoordToUse = vec2(vTexSamplingCoord.x, (vTexSamplingCoord.y * aspectRatio + 0.5 - 0.5 * aspectRatio));\n" +
                    "  highp vec2 adjustedSamplePos = vec2(samplePos.x, (samplePos.y * aspectRatio + 0.5 - 0.5 * aspectRatio));\n" +
                    "  highp float distanceFromSamplePoint = distance(adjustedSamplePos, vTexSamplingCoordToUse);\n" +
                    "  lowp vec3 sampledColor = texture2D(uTexSampler, samplePos).rgb;\n" +
                    "  highp float dotScaling = 1.0 - dot(sampledColor, W);\n" +
                    "  lowp float checkForPresenceWithinDot = 1.0 - step(distanceFromSamplePoint, (fractionalWidthOfPixel * 0.5) * dotScaling);\n" +
                    "  gl_FragColor = vec4(vec3(checkForPresenceWithinDot), 1.0);\n" +
                    "}";

            glProgram = new GlProgram(vertexshadercode, fragmentshadercode);
        } catch (GlUtil.GlException e) {
            ShaderErrors.raise(e);
            throw null;
        }

        // Sets up the full-frame quad attribute and the transformation matrix uniforms.
        GlPrograms.initialize(glProgram, "aFramePosition", 4, "uTransformationMatrix", "uTexTransformationMatrix");

        glProgram.setFloatUniform("fractionalWidthOfPixel", config.kind);

    }

    @Override
    public Size configure(int inputWidth, int inputHeight) {
        videoWidth = inputWidth;
        videoHeight = inputHeight;
        return new Size(inputWidth, inputHeight);
    }

    @Override
    public void drawFrame(int inputTexId, long presentationTimeUs)
            throws VideoFrameProcessingException {
        try {
            glProgram.use();
            glProgram.setSamplerTexIdUniform("uTexSampler", inputTexId, /* texUnitIndex= */ 0);
            // Height over width, e.g. 1080 / 1920 = 0.5625; before configure both sizes are 0 and
            // this is NaN.
            glProgram.setFloatUniform("aspectRatio", videoHeight / videoWidth);

            glProgram.bindAttributesAndUniforms();

            // The four-vertex triangle strip forms a quad.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, /* first= */ 0, /* count= */ 4);
        } catch (GlUtil.GlException e) {
            FrameProcessingErrors.raise(e, presentationTimeUs);
        }
    }

    @Override
    public void release() throws VideoFrameProcessingException {
        // The base class releases its resources before the program is deleted; a delete failure is
        // passed to ShaderErrors.
        super.release();
        try {
            glProgram.delete();
        } catch (GlUtil.GlException e) {
            ShaderErrors.raise(e);
        }
    }
}
