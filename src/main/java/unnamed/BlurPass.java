package unnamed;

import android.opengl.GLES20;

import com.otaliastudios.cameraview.filter.BaseFilter;
import com.otaliastudios.opengl.core.Egloo;

/**
 * One pass of GaussianBlurGlFilter: a 9-tap gaussian along one direction, read as five samples
 * between texels. The step is horizontalOffset texels across and verticalOffset texels down, so
 * the horizontal pass sets only the first and the vertical pass only the second; 0 leaves the
 * frame as it is.
 */
public final class BlurPass extends BaseFilter {
    public float horizontalOffset;
    public float verticalOffset;
    public int width;
    public int height;
    public int texelStepLocation = -1;

    @Override
    public final String getFragmentShader() {
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "varying vec2 vTextureCoord;\n" +
                "uniform vec2 texelStep;\n" +
                "\n" +
                "void main() {\n" +
                "    vec4 sum = texture2D(sTexture, vTextureCoord) * 0.2270270270;\n" +
                "    sum += texture2D(sTexture, vTextureCoord + texelStep * 1.3846153846) * 0.3162162162;\n" +
                "    sum += texture2D(sTexture, vTextureCoord - texelStep * 1.3846153846) * 0.3162162162;\n" +
                "    sum += texture2D(sTexture, vTextureCoord + texelStep * 3.2307692308) * 0.0702702703;\n" +
                "    sum += texture2D(sTexture, vTextureCoord - texelStep * 3.2307692308) * 0.0702702703;\n" +
                "    gl_FragColor = sum;\n" +
                "}\n";
    }

    @Override
    public final void onCreate(int programHandle) {
        super.onCreate(programHandle);
        texelStepLocation = GLES20.glGetUniformLocation(programHandle, "texelStep");
        Egloo.checkGlProgramLocation(texelStepLocation, "texelStep");
    }

    @Override
    public final void setSize(int width, int height) {
        super.setSize(width, height);
        this.width = width;
        this.height = height;
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] transformMatrix) {
        super.onPreDraw(presentationTimeUs, transformMatrix);
        // No step until the size is known.
        float x = width > 0 ? horizontalOffset / width : 0f;
        float y = height > 0 ? verticalOffset / height : 0f;
        GLES20.glUniform2f(texelStepLocation, x, y);
        Egloo.checkGlError("glUniform2f");
    }

    @Override
    protected final BaseFilter onCopy() {
        BlurPass copy = new BlurPass();
        copy.horizontalOffset = horizontalOffset;
        copy.verticalOffset = verticalOffset;
        return copy;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        texelStepLocation = -1;
    }
}
