/*
 * Blends each pixel between its grey luminance and its original colour, using saturation as the
 * blend factor, and keeps alpha. The value is a public field that onPreDraw uploads on every draw,
 * at the location onCreate looks up, so changes take effect on the next frame.
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;
import com.otaliastudios.cameraview.filter.BaseFilter;

/**
 * 色彩饱和度
 */
public final class CameraViewSaturationFilter extends BaseFilter {

    /**
     * 饱和度
     * （0代表灰色）
     */
    public float saturation;
    public int saturationLocation;

    /**
     * 色彩饱和度
     */
    public CameraViewSaturationFilter(float saturation) {
        this.saturation = saturation;
        saturationLocation = -1;
    }

    public CameraViewSaturationFilter() {
        this(1.0F);
    }

    /**
     * Luminance is a weighted sum of RGB, and mix gives grey + (colour - grey)*saturation.
     * Example: saturation 0 gives pure grey and the default of 1 leaves the colour unchanged. At
     * 2, a channel of 0.8 with luminance 0.5 becomes 0.5 + 2*0.3 = 1.1, so values above 1 push
     * colours away from grey past the original, and negative values swap hues around grey.
     */
    @Override
    public final String getFragmentShader() {
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "varying vec2 vTextureCoord;\n" +
                "\n" +
                " uniform float saturation;\n" +
                " \n" +
                " // Values from \"Graphics Shaders: Theory and Practice\" by Bailey and Cunningham\n" +
                " const mediump vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n" +
                " \n" +
                " void main()\n" +
                " {\n" +
                "    vec4 textureColor = texture2D(sTexture, vTextureCoord);\n" +
                "    float luminance = dot(textureColor.rgb, luminanceWeighting);\n" +
                "    vec3 greyScaleColor = vec3(luminance);\n" +
                "    \n" +
                "    gl_FragColor = vec4(mix(greyScaleColor, textureColor.rgb, saturation), textureColor.w);\n" +
                " }";
    }

    @Override
    public final void onCreate(int program) {
        super.onCreate(program);
        saturationLocation = GLES20.glGetUniformLocation(program, "saturation");
        Egloo.checkGlProgramLocation(saturationLocation, "saturation");
    }

    @Override
    protected final BaseFilter onCopy() {
        // Only the saturation carries over; the copy looks up its own location when its onCreate
        // runs.
        return new CameraViewSaturationFilter(saturation);
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] texMatrix) {
        super.onPreDraw(presentationTimeUs, texMatrix);
        GLES20.glUniform1f(saturationLocation, saturation);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        saturationLocation = -1;
    }
}
