/*
 * Shifts the camera frame's colour between green and magenta with one slider value. The shader
 * converts each pixel to YIQ, adds the scaled balance to Q, clamps Q and the converted-back RGB,
 * and keeps the source alpha; onCreate finds the balance uniform, onPreDraw scales and uploads the
 * field on every draw, and onDestroy resets the location.
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import com.otaliastudios.cameraview.filter.BaseFilter;
import com.otaliastudios.opengl.core.Egloo;

/**
 * The preview's slider white balance (FilterChainKt's WhiteBalance effect): [balance] from -100
 * (green) to 100 (magenta), 0 neutral, shifts the picture along YIQ's Q axis, the axis
 * CameraViewWhiteBalance2Filter leaves to its tint beside the temperature.
 */
public final class CameraViewWhiteBalanceFilter extends BaseFilter {

    public float balance;

    public int balanceLocation = -1;

    public CameraViewWhiteBalanceFilter() {
        this(0f);
    }

    public CameraViewWhiteBalanceFilter(float balance) {
        this.balance = balance;
    }

    @Override
    protected final BaseFilter onCopy() {
        return new CameraViewWhiteBalanceFilter(balance);
    }

    @Override
    public final String getFragmentShader() {
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "varying vec2 vTextureCoord;\n" +
                "uniform float balance;\n" +
                "const mat3 RGBtoYIQ = mat3(0.299, 0.596, 0.212, 0.587, -0.274, -0.523, 0.114, -0.322, 0.311);\n" +
                "const mat3 YIQtoRGB = mat3(1.0, 1.0, 1.0, 0.956, -0.272, -1.106, 0.621, -0.647, 1.703);\n" +
                "void main() {\n" +
                "    vec4 source = texture2D(sTexture, vTextureCoord);\n" +
                "    vec3 yiq = RGBtoYIQ * source.rgb;\n" +
                "    yiq.z = clamp(yiq.z + balance, -0.5226, 0.5226);\n" +
                "    gl_FragColor = vec4(clamp(YIQtoRGB * yiq, 0.0, 1.0), source.a);\n" +
                "}";
    }

    @Override
    public final void onCreate(int program) {
        super.onCreate(program);
        balanceLocation = GLES20.glGetUniformLocation(program, "balance");
        Egloo.checkGlProgramLocation(balanceLocation, "balance");
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] texMatrix) {
        super.onPreDraw(presentationTimeUs, texMatrix);
        // 100 sends a fifth of Q's range.
        GLES20.glUniform1f(balanceLocation, balance / 100f * 0.1f);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        balanceLocation = -1;
    }
}
