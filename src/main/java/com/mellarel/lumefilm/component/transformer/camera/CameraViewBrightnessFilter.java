/*
 * Shifts each RGB channel of the camera texture by one uniform inside a fixed shader. The value
 * lives in brightness and reaches the GPU only in onPreDraw, which uploads it every frame to the
 * location onCreate looked up, so changing the field takes effect on the next frame. onDestroy
 * returns the location to -1, its value before onCreate.
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;
import com.otaliastudios.cameraview.filter.BaseFilter;

/**
 * Adds brightness to each RGB channel and leaves alpha unchanged. 0 changes nothing and 0.1 turns
 * 0.5 into 0.6. The no-arg constructor uses 0.
 */
public final class CameraViewBrightnessFilter extends BaseFilter {
    /**
     * The shader adds vec3(brightness), so a negative value darkens: -0.2 turns 0.5 into 0.3.
     */
    private static final String BRIGHTNESS_FILTER_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nuniform samplerExternalOES sTexture;\nvarying vec2 vTextureCoord;\n\n uniform lowp float brightness;\n \n void main()\n {\n     lowp vec4 textureColor = texture2D(sTexture, vTextureCoord);\n     \n     gl_FragColor = vec4((textureColor.rgb + vec3(brightness)), textureColor.w);\n }";
    public float brightness;
    public int brightnessLocation;

    public CameraViewBrightnessFilter(float brightness) {
        // -1 marks that no program exists yet; onCreate sets the real location.
        this.brightnessLocation = -1;
        this.brightness = brightness;
    }

    @Override
    public final String getFragmentShader() {
        return BRIGHTNESS_FILTER_FRAGMENT_SHADER;
    }

    @Override
    public final void onCreate(int programHandle) {
        super.onCreate(programHandle);
        int glGetUniformLocation = GLES20.glGetUniformLocation(programHandle, "brightness");
        this.brightnessLocation = glGetUniformLocation;
        Egloo.checkGlProgramLocation(glGetUniformLocation, "brightness");
    }

    @Override
    protected final BaseFilter onCopy() {
        // The copy takes the brightness but not the location, which it finds in its own onCreate.
        return new CameraViewBrightnessFilter(this.brightness);
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] transformMatrix) {
        super.onPreDraw(presentationTimeUs, transformMatrix);
        GLES20.glUniform1f(this.brightnessLocation, this.brightness);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.brightnessLocation = -1;
    }

    public CameraViewBrightnessFilter() {
        this(0.0f);
    }
}
