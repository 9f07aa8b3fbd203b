/*
 * Smooths skin by blurring each pixel with a 21-sample pattern and then blending toward that blur.
 * The blend is stronger where local detail is low and the blue level is high enough, and it is
 * scaled by intensity. setSize stores the frame size, onPreDraw turns it into a one-pixel offset
 * and uploads it with intensity, and onCreate must run first to find both locations. Volume maps
 * straight to intensity with no rescaling.
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;
import com.otaliastudios.cameraview.filter.BaseFilter;
import unnamed.VolumeControl;

/**
 * 柔肤
 */
public final class CameraViewSmooth1Filter extends BaseFilter
        implements VolumeControl {

    /**
     * 强度
     */
    public float intensity;
    public int intensityLocation;
    public int singleStepOffsetLocation;
    public int width;
    public int height;

    /**
     * The intensity of 1 applies the full blend the shader computes.
     */
    public CameraViewSmooth1Filter() {
        intensity = 1f;
        intensityLocation = -1;
        singleStepOffsetLocation = -1;
    }

    @Override
    protected BaseFilter onCopy() {
        // Only intensity carries over; the copy's size and locations stay unset until its own
        // setSize and onCreate run.
        CameraViewSmooth1Filter copy = new CameraViewSmooth1Filter();
        copy.intensity = intensity;
        return copy;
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

    /**
     * The blur is the centre plus 20 samples up to 10 pixels away, divided by 21. The difference
     * from the blur is squared, times 48 and clamped, so 0.1 gives 0.48 and 0.15 gives 1. value
     * ramps from 0 at a blue level of 0.2 to 1 at 0.4. The detail term 1 - m/(m+0.2) gives 1 at
     * m=0, 0.5 at m=0.2 and about 0.17 at m=1. A flat, bright pixel with intensity 1 therefore
     * becomes the blur outright. Alpha is forced to 1.
     */
    @Override
    public final String getFragmentShader() {
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision highp float;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "varying vec2 vTextureCoord;\n" +
                "\n" +
                "uniform float intensity;\n" +
                "\n" +
                "uniform vec2 singleStepOffset;\n" +
                "\n" +
                "void main() {\n" +
                "    vec4 currentColor = texture2D(sTexture, vTextureCoord);\n" +
                "    vec3 rgb = currentColor.rgb;\n" +
                "\n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(0.0, -10.0)).rgb; \n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(0.0, 10.0)).rgb; \n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(-10.0, 0.0)).rgb; \n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(10.0, 0.0)).rgb; \n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(5.0, -8.0)).rgb; \n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(5.0, 8.0)).rgb; \n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(-5.0, 8.0)).rgb; \n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(-5.0, -8.0)).rgb; \n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(8.0, -5.0)).rgb; \n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(8.0, 5.0)).rgb; \n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(-8.0, 5.0)).rgb; \n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(-8.0, -5.0)).rgb; \n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(0.0, -6.0)).rgb; \n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(0.0, 6.0)).rgb; \n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(6.0, 0.0)).rgb; \n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(-6.0, 0.0)).rgb; \n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(-4.0, -4.0)).rgb; \n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(-4.0, 4.0)).rgb; \n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(4.0, -4.0)).rgb; \n" +
                "    rgb += texture2D(sTexture, vTextureCoord + singleStepOffset *vec2(4.0, 4.0)).rgb; \n" +
                "\n" +
                "    vec4 blur =vec4(rgb *1.0 /21.0, currentColor.a);\n" +
                "    vec4 highPassColor = currentColor - blur;\n" +
                "    highPassColor.r = clamp(2.0 * highPassColor.r * highPassColor.r *24.0, 0.0, 1.0);\n" +
                "    highPassColor.g = clamp(2.0 * highPassColor.g * highPassColor.g *24.0, 0.0, 1.0);\n" +
                "    highPassColor.b = clamp(2.0 * highPassColor.b * highPassColor.b *24.0, 0.0, 1.0);\n" +
                "    vec4 highPassBlur =vec4(highPassColor.rgb, 1.0);\n" +
                "    float b = min(currentColor.b, blur.b);\n" +
                "    float value = clamp((b -0.2) *5.0, 0.0, 1.0);\n" +
                "    float maxChannelColor = max(max(highPassBlur.r, highPassBlur.g), highPassBlur.b);\n" +
                "    float currentIntensity = (1.0 - maxChannelColor / (maxChannelColor +0.2)) * value * intensity;\n" +
                "    vec3 r = mix(currentColor.rgb, blur.rgb, currentIntensity);\n" +
                "    gl_FragColor =vec4(r, 1.0);\n" +
                "}\n";
    }

    @Override
    public final void onCreate(int program) {
        super.onCreate(program);
        intensityLocation = GLES20.glGetUniformLocation(program, "intensity");
        Egloo.checkGlProgramLocation(intensityLocation, "intensity");
        singleStepOffsetLocation = GLES20.glGetUniformLocation(program, "singleStepOffset");
        Egloo.checkGlProgramLocation(singleStepOffsetLocation, "singleStepOffset");
    }

    @Override
    public final void setSize(int width, int height) {
        super.setSize(width, height);
        this.width = width;
        this.height = height;
    }

    @Override
    public final float getVolume() {
        // Volume is intensity as is; unlike the sharpness and glitch filters, no bounds are
        // mapped.
        return intensity;
    }

    @Override
    public final void setVolume(float volume) {
        this.intensity = volume;
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] texMatrix) {
        super.onPreDraw(presentationTimeUs, texMatrix);
        GLES20.glUniform1f(intensityLocation, intensity);
        Egloo.checkGlError("glUniform1f");
        // With a zero size the offset is (0,0), so all 21 samples read the centre, the blur equals
        // the pixel, and the output equals the input colour with alpha 1. A new array is built on
        // each frame.
        GLES20.glUniform2fv(singleStepOffsetLocation, 1, new float[]{
                width > 0 ? 1.0f / width : 0.0f,
                height > 0 ? 1.0f / height : 0.0f
        }, 0);
        Egloo.checkGlError("glUniform2fv");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        intensityLocation = -1;
        singleStepOffsetLocation = -1;
    }
}
