/*
 * Adds a second, bitmap-based texture and an alpha value to a filter's shader program. onCreate
 * looks up the sTexture2 sampler, the aTextureCoord2 attribute and the textureAlpha uniform, and
 * points that attribute at a fixed coordinate buffer. Each onPreDraw uploads the bitmap if no
 * texture exists yet, binds it on unit 3 and sets the alpha. onDestroy deletes the texture and
 * clears the locations, so a later draw uploads the bitmap again. onCopy passes the bitmap and
 * alpha on to the copy.
 */
package unnamed;

import com.otaliastudios.cameraview.filter.BaseFilter;
import com.otaliastudios.opengl.core.Egloo;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

/**
 * Two-input filter whose second input is a bitmap texture,
 * bound to the "sTexture2" sampler.
 */
public abstract class GlTextureFilter extends BaseFilter {
    /**
     * Holds 4 vertices of 2 floats at 4 bytes each, so 32 bytes. flip sets the limit to the 8
     * written floats and moves the position back to 0.
     */
    public final Buffer texCoordBuffer = ((Buffer) ByteBuffer.allocateDirect(4 * 2 * 4).order(
            ByteOrder.nativeOrder()).asFloatBuffer().put(new float[]{
            0, 1,
            1, 1,
            0, 0,
            1, 0,
    })).flip();

    /**
     * -1 means the location has not been looked up yet, or was cleared by onDestroy.
     */
    public int textureUniform = -1;
    public int texCoord2Location = -1;
    public int alphaLocation = -1;

    /**
     * Image to be blended.
     */
    public Bitmap bitmap;
    /**
     * Texture id for bitmap.
     */
    public int textureId = -1;

    /**
     * Alpha of the texture
     */
    public float alpha = 1.0f;

    /**
     * The second texture coordinates pass through unchanged, while the first are multiplied by
     * uTexMatrix, so the bitmap does not follow the camera texture's transform.
     */
    private static final String DEFAULT_VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n" +
                    "uniform mat4 uTexMatrix;\n" +
                    "attribute vec4 aPosition;\n" +
                    "attribute vec4 aTextureCoord;\n" +
                    "attribute vec4 aTextureCoord2;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "varying vec2 vTextureCoord2;\n" +
                    "\n" +
                    "void main() {\n" +
                    "    gl_Position = uMVPMatrix * aPosition;\n" +
                    "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
                    "    vTextureCoord2 = aTextureCoord2.xy;\n" +
                    "}";

    @Override
    public final String getVertexShader() {
        return DEFAULT_VERTEX_SHADER;
    }

    @Override
    public void onCreate(final int program) {
        super.onCreate(program);
        textureUniform = GLES20.glGetUniformLocation(program, "sTexture2");
        // The fragment shader in use must declare sTexture2, aTextureCoord2 and textureAlpha, or
        // these checks fail.
        Egloo.checkGlProgramLocation(textureUniform, "sTexture2");
        texCoord2Location = GLES20.glGetAttribLocation(program, "aTextureCoord2");
        Egloo.checkGlProgramLocation(texCoord2Location, "aTextureCoord2");
        alphaLocation = GLES20.glGetUniformLocation(program, "textureAlpha");
        Egloo.checkGlProgramLocation(alphaLocation, "textureAlpha");
        // glVertexAttribPointer reads from the buffer's current position, so it is reset to the
        // first float.
        texCoordBuffer.position(0);
        GLES20.glVertexAttribPointer(texCoord2Location, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
        GLES20.glEnableVertexAttribArray(texCoord2Location);
        Egloo.checkGlError("glVertexAttribPointer");
    }

    @Override
    protected BaseFilter onCopy() {
        // copy bitmap, uploading it into the copy's texture if it has one
        final GlTextureFilter result = (GlTextureFilter) super.onCopy();
        // Upload only when the bitmap differs. A copy without a texture gets one lazily in draw.
        if (result.bitmap != bitmap) {
            result.bitmap = bitmap;
            if (bitmap != null && result.textureId != -1) {
                OpenGlUtils.loadTexture(bitmap, result.textureId, false);
            }
        }
        result.alpha = alpha;
        return result;
    }

    @Override
    protected void onPreDraw(long timeMillis, float[] transformMatrix) {
        super.onPreDraw(timeMillis, transformMatrix);

        // The texture is created lazily on the GL thread the first time a draw happens with a
        // bitmap set.
        if (textureId == -1) {
            if (bitmap == null) {
                Checks2.fail("No content");
                // Returning here skips binding the texture and setting the alpha for this frame.
                return;
            }
            // Passing -1 asks loadTexture to generate a new texture rather than reuse an existing
            // id.
            textureId = OpenGlUtils.loadTexture(bitmap, -1, false);
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // The sampler value 3 must match GL_TEXTURE3 above.
        GLES20.glUniform1i(textureUniform, 3);

        // Switches back to unit 0, so later texture binds in the draw do not replace the bitmap on
        // unit 3.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

        GLES20.glUniform1f(alphaLocation, alpha);
        Egloo.checkGlError("glUniform1f");
    }

    /**
     * Release all resources used
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        textureUniform = -1;
        texCoord2Location = -1;
        alphaLocation = -1;
        // No texture was ever uploaded, so there is nothing to delete.
        if (textureId == -1) {
            return;
        }
        GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        // Resetting the id lets a later draw upload the bitmap again.
        textureId = -1;
    }
}
