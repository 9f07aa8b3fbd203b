/*
 * Adds a second texture and its coordinates to the GlFilterBase program. init finds the attribute
 * and uniform locations, afterInit queues the bitmap upload and sets the alpha uniform, and
 * beforeDraw binds textureId to unit 3 and points the second coordinate attribute at the direct
 * buffer. setBitmap and destroy share textureId, where -1 means no texture.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// GL filter with a second input texture taken from a bitmap.
public abstract class TwoInputFilter extends GlFilterBase {
    public int textureCoordinate2Location;

    public Bitmap bitmap;
    public float alpha;
    public int inputImageTexture2Location;
    public int textureAlphaLocation;
    public int textureId;
    public final ByteBuffer textureCoordinateBuffer;

    public TwoInputFilter(String fragmentShader) {
        // The default vertex shader copies both coordinate sets through to the fragment stage as
        // textureCoordinate and textureCoordinate2.
        this("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nattribute vec4 inputTextureCoordinate2;\n \nvarying vec2 textureCoordinate;\nvarying vec2 textureCoordinate2;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n    textureCoordinate2 = inputTextureCoordinate2.xy;\n}", fragmentShader);
    }

    public TwoInputFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
        this.textureId = -1;
        this.alpha = 1f;
        float[] textureCoordinates = TextureCoordinates.of(1);
        // 32 bytes hold 8 floats, two per vertex for four vertices; a longer array from
        // TextureCoordinates.of would overflow the put.
        ByteBuffer buffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder());
        buffer.asFloatBuffer().put(textureCoordinates);
        this.textureCoordinateBuffer = buffer;
    }

    public final void setBitmap(Bitmap bitmap) {
        // A recycled bitmap is ignored and the old one kept; null clears the field but queues
        // nothing; any other bitmap is stored and its upload queued with runOnDraw.
        if ((bitmap == null || !bitmap.isRecycled()) && (this.bitmap = bitmap) != null) {
            this.runOnDraw(new CameraEventTask(24, this, false, bitmap));
        }
    }

    @Override
    public final void destroy() {
        int i = this.textureId;
        GLES20.glDeleteTextures(1, new int[]{i}, 0);
        this.textureId = -1;
    }

    @Override
    public final void beforeDraw() {
        GLES20.glEnableVertexAttribArray(this.textureCoordinate2Location);
        // Unit 3 must match the 3 passed to glUniform1i below.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
        GLES20.glUniform1i(this.inputImageTexture2Location, 3);

        ((Buffer) this.textureCoordinateBuffer).position(0);
        // The buffer is rewound first so reading starts at its beginning; two floats per vertex
        // with stride 0 match its tightly packed layout.
        GLES20.glVertexAttribPointer(this.textureCoordinate2Location, 2, GLES20.GL_FLOAT, false, 0, this.textureCoordinateBuffer);
    }

    @Override
    public void init() {
        super.init();
        // These lookups use program after super.init has run.
        this.textureCoordinate2Location = GLES20.glGetAttribLocation(program, "inputTextureCoordinate2");
        this.inputImageTexture2Location = GLES20.glGetUniformLocation(program, "inputImageTexture2");
        GLES20.glEnableVertexAttribArray(this.textureCoordinate2Location);
        this.textureAlphaLocation = GLES20.glGetUniformLocation(program, "textureAlpha");
    }

    @Override
    public void afterInit() {
        // Re-queues a bitmap set before init, unless it has been recycled since.
        if (this.bitmap != null && !bitmap.isRecycled()) {
            setBitmap(this.bitmap);
        }
        this.setFloat(this.textureAlphaLocation, this.alpha = this.alpha);
    }
}
