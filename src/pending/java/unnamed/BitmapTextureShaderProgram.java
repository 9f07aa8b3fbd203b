/*
 * A Media3 GL shader program that draws each video frame together with a bitmap overlay. The
 * constructor compiles the vertex shader below with the string returned by the OverlayEffect's
 * getName() as the fragment shader source. It then uploads the overlay bitmap into a new texture
 * and sets up the vertex attributes. drawFrame binds the input frame and the overlay texture, lets
 * the overlay set its own uniforms, applies its opacity and draws the quad. release frees the
 * texture and the program.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;
import androidx.media3.effect.BaseGlShaderProgram;

public final class BitmapTextureShaderProgram extends BaseGlShaderProgram {

    public final GlProgram glProgram;
    public final OverlayEffect textureSource;
    /**
     * Stays -1 until the constructor creates the overlay texture; drawFrame binds this id to
     * texture unit 1 and release deletes it.
     */
    public int textureId;

    public BitmapTextureShaderProgram(
            boolean useHdr, OverlayEffect bitmapOverlay) {
        super(useHdr, /* maxInputs= */ 1);
        textureSource = bitmapOverlay;
        textureId = -1;

        try {
            // vTexSamplingCoord maps clip-space positions from [-1, 1] into [0, 1] (x = -1 gives
            // 0.0, x = 1 gives 1.0) to sample the input frame, while vTextureCoord is taken from
            // the separate aTexturePosition buffer for the overlay.
            String vertexShaderString =
                    "attribute vec4 aFramePosition;\n"
                            + "uniform mat4 uTransformationMatrix;\n"
                            + "uniform mat4 uTexTransformationMatrix;\n"
                            + "varying vec2 vTexSamplingCoord;\n"
                            + "\n"
                            + "attribute vec4 aTexturePosition;\n"
                            + "varying vec2 vTextureCoord;\n"
                            + "\n"
                            + "void main() {\n"
                            + "  gl_Position = uTransformationMatrix * aFramePosition;\n"
                            + "  vec4 texturePosition = vec4(aFramePosition.x * 0.5 + 0.5,\n"
                            + "                              aFramePosition.y * 0.5 + 0.5, 0.0, 1.0);\n"
                            + "  vTexSamplingCoord = (uTexTransformationMatrix * texturePosition).xy;\n"
                            + "  vTextureCoord = (uTexTransformationMatrix * aTexturePosition).xy;\n"
                            + "}";

            glProgram = new GlProgram(vertexShaderString, bitmapOverlay.getName());
            // Checked before any texture is created, so an overlay without a bitmap fails without
            // allocating a GL texture.
            if (bitmapOverlay.getOverlayBitmap() == null)
            throw new IllegalStateException("Unsupported content");
            Bitmap bitmap = (bitmapOverlay.getOverlayBitmap());
            if (bitmap == null) {
                throw new IllegalStateException("Required value was null.");
            }

// Create a texture and get its texture ID.
            textureId = GlUtil.createTexture(bitmap.getWidth(), bitmap.getHeight(), /* useHighPrecisionColorComponents= */ false);

// Load the bitmap into the bound texture.
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
// Turns any GL error from the texture creation or upload into a GlException, which the catch below
// handles.
GlUtil.checkGlError ();
        } catch (GlUtil.GlException e) {
            MediaCompatAdapter.throwProcessingError(e);
            // Without this throw the catch could fall through and leave the final glProgram field
            // unassigned, which the compiler rejects.
            throw null;
        }

        // The four (x, y) corners of the unit square, two floats per vertex, one for each of the
        // four vertices drawn in drawFrame.
        float[] aTexturePositionRectangle =
                new float[] {
                        // x, y
                        0.0f, 1.0f, // 1
                        1.0f, 1.0f, // 2
                        0.0f, 0.0f, // 3
                        1.0f, 0.0f, // 4
                };
        ArrayUtils.B(glProgram, "aFramePosition", 4, "uTransformationMatrix", "uTexTransformationMatrix");
        glProgram.setBufferAttribute("aTexturePosition", aTexturePositionRectangle, 2);
    }

    @Override
    public Size configure(int inputWidth, int inputHeight) {
        // The output frame keeps the input dimensions; the overlay is drawn inside the frame and
        // does not resize it.
        return new Size(inputWidth, inputHeight);
    }

    @Override
    public void drawFrame(int inputTexId, long presentationTimeUs)
            throws VideoFrameProcessingException {
        OverlayEffect overlay = textureSource;
        GlProgram program = glProgram;

        try {
            program.use();
            // The input frame goes on texture unit 0 and the overlay on unit 1; the overlay's
            // fragment shader must declare both sampler names.
            program.setSamplerTexIdUniform("uTexSampler", inputTexId, 0);
            int overlayTextureId = textureId;
            program.setSamplerTexIdUniform("texture", overlayTextureId, 1);
            overlay.getClass();
            overlay.configureProgram(program);
            float opacity = textureSource.getOpacity();
            program.setFloatUniform("textureAlpha", opacity);
            program.bindAttributesAndUniforms();
            // Mode 5 is GL_TRIANGLE_STRIP, so four vertices give two triangles that cover the
            // whole frame.
            GLES20.glDrawArrays(5, 0, 4);
        } catch (GlUtil.GlException e) {
            TypeCasts.throwFrameProcessing(e, presentationTimeUs);
        }
    }

    @Override
    public void release() throws VideoFrameProcessingException {
        super.release();
        OverlayEffect overlay = textureSource;

        try {
            GlUtil.deleteTexture(this.textureId);
            this.glProgram.delete();
            overlay.getClass();
        } catch (GlUtil.GlException e) {
            MediaCompatAdapter.throwProcessingError(e);
        }
    }
}
