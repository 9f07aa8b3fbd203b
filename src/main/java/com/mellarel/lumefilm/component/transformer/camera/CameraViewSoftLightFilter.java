/*
 * Renders a camera frame with a soft glow. The fragment shader averages a weighted 7 by 7 grid of
 * samples around each texel, screens that blur over the original colour and mixes the result in by
 * alpha, which doubles as the volume setting. onCreate looks up the uniform locations in the
 * linked program. onPreDraw uploads them before each draw using the size stored by setSize, and
 * onDestroy clears them.
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import com.otaliastudios.cameraview.filter.BaseFilter;
import com.otaliastudios.opengl.core.Egloo;
import unnamed.LocalFloatArrays;
import unnamed.VolumeControl;

public final class CameraViewSoftLightFilter extends BaseFilter implements VolumeControl {

    /**
     * Mix weight of the screened result: 0 shows the frame unchanged and 1 shows only the screened
     * colour. setVolume and getVolume read and write this same field.
     */
    public float alpha;

    /**
     * Frame size from setSize, 0 until it is called; onPreDraw turns it into one texel step.
     */
    public int width;

    public int height;

    public CameraViewSoftLightFilter() {
        this(1f);
    }

    public CameraViewSoftLightFilter(float alpha) {
        this.alpha = alpha;
        // Locations start at -1, meaning none, until onCreate reads them from the program.
        blurOffsetLocation = -1;
        blurWeightsLocation = -1;
        blurRadiusLocation = -1;
        blurSamplesLocation = -1;
        alphaLocation = -1;
    }

    @Override
    protected final BaseFilter onCopy() {
        // Only alpha carries over; the copy has no size or locations until its own setSize and
        // onCreate run.
        return new CameraViewSoftLightFilter(alpha);
    }

    @Override
    public final String getVertexShader() {
        return "uniform mat4 uMVPMatrix;\n" +
                "uniform mat4 uTexMatrix;\n" +
                "attribute vec4 aPosition;\n" +
                "attribute vec4 aTextureCoord;\n" +
                "varying vec2 vTextureCoord;\n" +
                "\n" +
                "void main() {\n" +
                "    gl_Position = uMVPMatrix * aPosition;\n" +
                "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
                "}\n";
    }

    @Override
    public final String getFragmentShader() {
        // Every sample counts and keeps its own alpha. The grid is centred because (blurSamples -
        // 1) / 2 is integer division: with 7 samples the offsets run -3..3, times blurRadius and a
        // texel step. Coordinates are clamped to 0..1, so edge texels repeat. blendColor is the
        // screen of blur over texture, 1 - (1 - blur) * (1 - texture); for example, a texture
        // channel of 0.4 under a blur of 0.5 becomes 1 - 0.5 * 0.6 = 0.7.
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision highp float;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "varying vec2 vTextureCoord;\n" +
                "\n" +
                "uniform vec2 blurOffset;\n" +
                "uniform float blurRadius;\n" +
                "uniform float blurWeights[49];\n" +
                "uniform int blurSamples;\n" +
                "\n" +
                "uniform float alpha;\n" +
                "\n" +
                "vec4 blur() {\n" +
                "    vec4 sum = vec4(0.0);\n" +
                "    int multiplier = 0;\n" +
                "    for (int i = 0; i < blurSamples; ++i) {\n" +
                "        float iOffset = blurOffset.x * float(i - ((blurSamples - 1) / 2)) * blurRadius;\n" +
                "        for (int j = 0; j < blurSamples; ++j) {\n" +
                "            vec2 blurStep = vec2(iOffset, blurOffset.y * float(j - ((blurSamples - 1) / 2)) * blurRadius);\n" +
                "            sum += texture2D(sTexture, clamp(vTextureCoord + blurStep, 0.0, 1.0)) * blurWeights[i * blurSamples + j];\n" +
                "        }\n" +
                "    }\n" +
                "    return sum;\n" +
                "}\n" +
                "\n" +
                "void main() {\n" +
                "    vec4 textureColor = texture2D(sTexture, vTextureCoord);\n" +
                "    \n" +
                "    vec4 blurColor = blur();\n" +
                "    vec4 whiteColor = vec4(1.0);\n" +
                "    vec4 blendColor = whiteColor - ((whiteColor - blurColor) * (whiteColor - textureColor));\n" +
                "    \n" +
                "    gl_FragColor = mix(textureColor, blendColor, alpha);\n" +
                "}\n";
    }

    public int blurOffsetLocation;

    public int blurWeightsLocation;

    public int blurRadiusLocation;

    public int blurSamplesLocation;

    public int alphaLocation;

    @Override
    public final void onCreate(int program) {
        super.onCreate(program);

        blurOffsetLocation = GLES20.glGetUniformLocation(program, "blurOffset");
        Egloo.checkGlProgramLocation(blurOffsetLocation, "blurOffset");
        blurWeightsLocation = GLES20.glGetUniformLocation(program, "blurWeights");
        Egloo.checkGlProgramLocation(blurWeightsLocation, "blurWeights");
        blurRadiusLocation = GLES20.glGetUniformLocation(program, "blurRadius");
        Egloo.checkGlProgramLocation(blurRadiusLocation, "blurRadius");
        blurSamplesLocation = GLES20.glGetUniformLocation(program, "blurSamples");
        Egloo.checkGlProgramLocation(blurSamplesLocation, "blurSamples");
        alphaLocation = GLES20.glGetUniformLocation(program, "alpha");
        Egloo.checkGlProgramLocation(alphaLocation, "alpha");
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] texMatrix) {
        super.onPreDraw(presentationTimeUs, texMatrix);

        // One texel step in each direction, zero while the size is unknown
        GLES20.glUniform2fv(blurOffsetLocation, 1, new float[]{width > 0 ? 1f / width : 0f, height > 0 ? 1f / height : 0f}, 0);
        Egloo.checkGlError("glUniform2fv");
        // All entries of the shared weight array are sent; the shader reads blurWeights[i * 7 +
        // j], indices 0 to 48.
        GLES20.glUniform1fv(blurWeightsLocation, LocalFloatArrays.getFloatArray().length, LocalFloatArrays.getFloatArray(), 0);
        Egloo.checkGlError("glUniform1fv");
        // A fixed 5-texel tap spacing with 7 taps per axis, so the grid spans 15 texels on each
        // side of the centre.
        GLES20.glUniform1f(blurRadiusLocation, 5f);
        Egloo.checkGlError("glUniform1f");
        GLES20.glUniform1i(blurSamplesLocation, 7);
        Egloo.checkGlError("glUniform1i");
        // alpha is read on every draw, so a setVolume call takes effect on the next frame.
        GLES20.glUniform1f(alphaLocation, alpha);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    public final void setSize(int width, int height) {
        super.setSize(width, height);
        this.width = width;
        this.height = height;
    }

    @Override
    public final void setVolume(float volume) {
        // Volume maps straight onto the mix weight with no clamping.
        alpha = volume;
    }

    @Override
    public final float getVolume() {
        return alpha;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Back to -1 so nothing from the destroyed program is reused; onCreate must run before
        // drawing again.
        blurOffsetLocation = -1;
        blurWeightsLocation = -1;
        blurRadiusLocation = -1;
        blurSamplesLocation = -1;
        alphaLocation = -1;
    }
}
