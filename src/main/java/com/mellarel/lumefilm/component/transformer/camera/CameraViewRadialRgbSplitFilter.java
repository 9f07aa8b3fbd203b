/*
 * Splits red and blue along the line from the frame centre, one outward and one inward, with a
 * shift that grows with distance from the centre, while green stays in place. The shader text is
 * written with GPUImage-style names and rewritten to CameraView's names by string replacement.
 * setSize records the aspect ratio, onCreate finds both uniform locations, and onPreDraw uploads
 * strength and aspect ratio before each draw.
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;
import com.otaliastudios.cameraview.filter.BaseFilter;
import kotlin.text.StringsKt;

/**
 * 徑向RGB分離
 */
public final class CameraViewRadialRgbSplitFilter extends BaseFilter {

    /**
     * 强度
     */
    public float strength;
    public int strengthLocation;
    /**
     * Holds width/height; it stays 1 until setSize runs, so until then distance is measured as if
     * the frame were square.
     */
    private float aspectRatio = 1.0F;
    private int aspectRatioLocation = -1;

    public CameraViewRadialRgbSplitFilter(float strength) {
        this.strength = strength;
        strengthLocation = -1;
    }

    public CameraViewRadialRgbSplitFilter() {
        this(0.0F);
    }

    @Override
    public final String getFragmentShader() {
        // The order of replacement matters: the full "sampler2D inputImageTexture" declaration has
        // to be renamed before the bare name is, or it would no longer match. The extension line
        // is prepended because the source lacks it, and false keeps matching case-sensitive.
        // Example at the right edge midpoint with aspect 1.778 and strength 0.1: dir (0.5,0), dist
        // 0.889, offset 0.0889, so red is read at x≈1.044 and blue at x≈0.956. Alpha is forced to
        // 1.
        return "#extension GL_OES_EGL_image_external : require" + StringsKt.replace(StringsKt.replace(StringsKt.replace("\n" +
                "            precision mediump float;\n" +
                "            varying vec2 textureCoordinate;\n" +
                "            uniform sampler2D inputImageTexture;\n" +
                "            \n" +
                "            uniform float strength;\n" +
                "            uniform float aspectRatio;\n" +
                "\n" +
                "            void main() {\n" +
                "                vec2 center = vec2(0.5, 0.5);\n" +
                "                vec2 dir = textureCoordinate - center;\n" +
                "                vec2 aspectDir = vec2(dir.x * aspectRatio, dir.y);\n" +
                "                float dist = length(aspectDir);\n" +
                "                float offsetAmount = dist * strength;\n" +
                "                float r = texture2D(inputImageTexture, textureCoordinate + (dir * offsetAmount)).r;\n" +
                "                float g = texture2D(inputImageTexture, textureCoordinate).g;\n" +
                "                float b = texture2D(inputImageTexture, textureCoordinate - (dir * offsetAmount)).b;\n" +
                "                gl_FragColor = vec4(r, g, b, 1.0);\n" +
                "            }\n" +
                "        ", "sampler2D inputImageTexture", "samplerExternalOES sTexture", false), "inputImageTexture", "sTexture", false), "textureCoordinate", "vTextureCoord", false);
    }

    @Override
    public final void onCreate(int program) {
        super.onCreate(program);
        strengthLocation = GLES20.glGetUniformLocation(program, "strength");
        Egloo.checkGlProgramLocation(strengthLocation, "strength");
        aspectRatioLocation = GLES20.glGetUniformLocation(program, "aspectRatio");
        Egloo.checkGlProgramLocation(aspectRatioLocation, "aspectRatio");
    }

    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        // Example: 1920x1080 gives 1.778, which stretches horizontal distance so that equal shifts
        // lie on circles in pixels rather than in texture units.
        aspectRatio = (float) width / (float) height;
    }

    @Override
    protected final BaseFilter onCopy() {
        return new CameraViewRadialRgbSplitFilter(strength);
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] texMatrix) {
        super.onPreDraw(presentationTimeUs, texMatrix);
        GLES20.glUniform1f(strengthLocation, strength);
        Egloo.checkGlError("glUniform1f");
        GLES20.glUniform1f(aspectRatioLocation, aspectRatio);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        strengthLocation = -1;
        aspectRatioLocation = -1;
    }
}
