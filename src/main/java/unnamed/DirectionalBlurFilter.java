/*
 * Renders a camera frame with a one-directional box blur. The vertex shader carries a texel step
 * into texture space, and the fragment shader averages texels along that step in both directions.
 * onCreate looks up the two uniforms, setSize records the frame size, and onPreDraw uploads the
 * step and the sample count before each draw, so onCreate must run before any draw. The angle is
 * fixed at zero, so the step always points along x.
 */
package unnamed;

import com.otaliastudios.cameraview.filter.BaseFilter;
import com.otaliastudios.opengl.core.Egloo;

import android.opengl.GLES20;

public final class DirectionalBlurFilter extends BaseFilter {
    /**
     * Samples per side. The shader reads 2 × samples + 1 texels, so the default of 10 gives 21
     * reads per pixel.
     */
    public int samples = 10;
    public int samplesLocation;
    /**
     * Stays 0 until it is set, which makes the step zero and leaves the frame unblurred.
     */
    public float strength;
    public int texelStepLocation;
    public int width;
    public int height;


    @Override
    public String getVertexShader() {
        // The step is multiplied by uTexMatrix with w = 0, so it picks up the same rotation and
        // scale as the texture coordinates, without the translation.
        return "uniform mat4 uMVPMatrix;\n" +
                "uniform mat4 uTexMatrix;\n" +
                "attribute vec4 aPosition;\n" +
                "attribute vec4 aTextureCoord;\n" +
                "varying vec2 vTextureCoord;\n" +
                "\n" +
                "uniform vec2 uDirectionalTexelStep;\n" +
                "varying vec2 vDirectionalTexelStep;\n" +
                "\n" +
                "void main() {\n" +
                "    gl_Position = uMVPMatrix * aPosition;\n" +
                "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
                "\n" +
                "    vDirectionalTexelStep = (uTexMatrix * vec4(uDirectionalTexelStep.x, uDirectionalTexelStep.y, 0, 0)).xy;\n" +
                "}";
    }

    @Override
    public String getFragmentShader() {
        // Because i starts at 0, the first pair reads the centre again, so the centre counts three
        // times. With samples = 10, the sum of 21 reads is divided by 21.
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "varying highp vec2 vTextureCoord;\n" +
                "uniform int samples;\n" +
                "varying vec2 vDirectionalTexelStep;\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "    vec4 fragmentColor = texture2D(sTexture, vTextureCoord);\n" +
                "\n" +
                "    float xStep = vDirectionalTexelStep.x;\n" +
                "    float yStep = vDirectionalTexelStep.y;\n" +
                "    float samplesFloat = float(samples);\n" +
                "    for (int i = 0; i < samples; ++i) {\n" +
                "        float iFloat = float(i);\n" +
                "        vec2 step = vec2(xStep * iFloat / samplesFloat, yStep * iFloat / samplesFloat);\n" +
                "        fragmentColor += texture2D(sTexture, vTextureCoord + step);\n" +
                "        fragmentColor += texture2D(sTexture, vTextureCoord - step);\n" +
                "    }\n" +
                "\n" +
                "    gl_FragColor = fragmentColor / (1.0 + samplesFloat * 2.0);\n" +
                "}";
    }

    @Override
    public void onCreate(int program) {
        super.onCreate(program);
        texelStepLocation = GLES20.glGetUniformLocation(program, "uDirectionalTexelStep");
        Egloo.checkGlProgramLocation(texelStepLocation, "uDirectionalTexelStep");
        samplesLocation = GLES20.glGetUniformLocation(program, "samples");
        Egloo.checkGlProgramLocation(samplesLocation, "samples");
    }

    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        this.width = width;
        this.height = height;
    }

    @Override
    protected BaseFilter onCopy() {
        DirectionalBlurFilter copy = new DirectionalBlurFilter();
        // The uniform locations and the size are not copied; onCreate and setSize
        // set them on the copy.
        copy.strength = strength;
        copy.samples = samples;
        return copy;
    }

    @Override
    protected void onPreDraw(long time, float[] matrix) {
        super.onPreDraw(time, matrix);

        // The step upload is skipped until setSize has given a non-zero size, which avoids
        // dividing by zero. Until then the uniform keeps whatever value it last had.
        if (width > 0 && height > 0) {
            float xStep = 1f / width;
            // ratio × xStep reduces to 1 / height, so the step's x is strength / height. For
            // example, 1920×1080 with strength 1 gives about 0.000926, and y is 0 because sin(0)
            // is 0.
            float ratio = (float) width / height;
            float[] step = {
                    strength * (float) Math.cos(0.0) * ratio
                            * xStep,
                    strength * (float) Math.sin(0.0) * xStep};
            GLES20.glUniform2fv(texelStepLocation, 1, step, 0);
            Egloo.checkGlError("glUniform2fv");
        }

        // Sent on every draw, even while the size is still unknown.
        GLES20.glUniform1i(samplesLocation, samples);
        Egloo.checkGlError("glUniform1i");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // -1 is what glGetUniformLocation returns for a missing uniform; onCreate sets real
        // locations again.
        texelStepLocation = -1;
        samplesLocation = -1;
    }
}
