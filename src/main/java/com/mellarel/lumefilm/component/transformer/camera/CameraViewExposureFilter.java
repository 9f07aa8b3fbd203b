/*
 * Multiplies each RGB channel of the camera texture by 2 to the power exposure and leaves alpha
 * unchanged. Through VolumeControl it maps a 0 to 1 volume linearly onto an exposure of -10 to 10.
 * onCreate finds the uniform location, onPreDraw uploads exposure every frame, and onDestroy
 * resets the location to -1.
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;
import com.otaliastudios.cameraview.filter.BaseFilter;
import unnamed.VolumeControl;

public final class CameraViewExposureFilter extends BaseFilter implements VolumeControl {
    private static final String EXPOSURE_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;\n\n" +
                    "uniform samplerExternalOES sTexture;\n" +
                    "varying vec2 vTextureCoord;\n\n" +
                    "uniform float exposure;\n\n" +
                    "void main()\n" +
                    "{\n" +
                    "    vec4 textureColor = texture2D(sTexture, vTextureCoord);\n" +
                    "    gl_FragColor = vec4(textureColor.rgb * pow(2.0, exposure), textureColor.w);\n" +
                    "}";

    public float exposure;
    public int exposureLocation = -1;

    public CameraViewExposureFilter(float exposure) {
        this.exposure = exposure;
    }

    public CameraViewExposureFilter() {
        this(0.0f);
    }

    @Override
    public final String getFragmentShader() {
        return EXPOSURE_FRAGMENT_SHADER;
    }

    @Override
    public final float getVolume() {
        // Inverse of setVolume: exposure 0 gives 0.5 and exposure 10 gives 1.
        return (exposure + 10.0f) / 20.0f;
    }

    @Override
    public final void onCreate(int programHandle) {
        super.onCreate(programHandle);
        int glGetUniformLocation = GLES20.glGetUniformLocation(programHandle, "exposure");
        this.exposureLocation = glGetUniformLocation;
        Egloo.checkGlProgramLocation(glGetUniformLocation, "exposure");
    }

    @Override
    public final void setVolume(float volume) {
        // Volume 0.5 gives exposure 0, a factor of 1; volume 0.55 gives exposure 1, so a channel
        // value of 0.3 becomes 0.6. Values outside 0 to 1 are not clamped and give exposures
        // beyond -10 or 10.
        this.exposure = (volume * 20.0f) - 10.0f;
    }

    @Override
    protected final BaseFilter onCopy() {
        // Only exposure is copied; the copy finds its own location in onCreate.
        return new CameraViewExposureFilter(this.exposure);
    }

    @Override
    protected final void onPreDraw(long timestamp, float[] transformMatrix) {
        super.onPreDraw(timestamp, transformMatrix);
        GLES20.glUniform1f(this.exposureLocation, this.exposure);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.exposureLocation = -1;
    }
}
