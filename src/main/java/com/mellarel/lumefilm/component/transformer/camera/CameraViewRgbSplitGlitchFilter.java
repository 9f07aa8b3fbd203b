/*
 * Shifts red and blue horizontally in opposite directions by intensity, in texture units, and
 * keeps green and alpha from the unshifted sample. The shifted coordinates are worked out in the
 * vertex shader and passed to the fragment shader as two extra varyings. The VolumeControl methods
 * map intensity's documented range [-1,1] through FloatMath, onCreate finds the one uniform
 * location, and onPreDraw uploads intensity on each draw.
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;
import unnamed.FloatMath;
import com.otaliastudios.cameraview.filter.BaseFilter;
import unnamed.VolumeControl;

/**
 * RGB分離故障
 */
public final class CameraViewRgbSplitGlitchFilter extends BaseFilter
        implements VolumeControl {

    /**
     * 強度
     * 範圍：[-1,1]
     */
    public float intensity;
    public int intensityLocation;

    public CameraViewRgbSplitGlitchFilter(float intensity) {
        this.intensity = intensity;
        intensityLocation = -1;
    }

    public CameraViewRgbSplitGlitchFilter() {
        // The default sits at the top of the documented range, which is the largest shift.
        this(1.0F);
    }

    /**
     * The offset is added to aTextureCoord before uTexMatrix is applied, so the shift runs along
     * the untransformed texture's x axis and is then carried through the same camera transform.
     * Intensity 0.05 reads red 0.05 units one way and blue 0.05 units the other way, and a
     * negative value swaps the directions.
     */
    @Override
    public final String getVertexShader() {
        return "uniform mat4 uMVPMatrix;\n" +
                "uniform mat4 uTexMatrix;\n" +
                "attribute vec4 aPosition;\n" +
                "attribute vec4 aTextureCoord;\n" +
                "varying vec2 vTextureCoord;\n" +
                "\n" +
                "uniform float intensity;\n" +
                "varying vec2 vTextureCoordR;\n" +
                "varying vec2 vTextureCoordB;\n" +
                "\n" +
                "void main() {\n" +
                "    gl_Position = uMVPMatrix * aPosition;\n" +
                "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
                "    vTextureCoordR = (uTexMatrix * (aTextureCoord + vec4(intensity, 0, 0, 0))).xy;\n" +
                "    vTextureCoordB = (uTexMatrix * (aTextureCoord - vec4(intensity, 0, 0, 0))).xy;\n" +
                "}\n";
    }

    @Override
    public final String getFragmentShader() {
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "varying vec2 vTextureCoord;\n" +
                "\n" +
                "varying vec2 vTextureCoordR;\n" +
                "varying vec2 vTextureCoordB;\n" +
                "\n" +
                "void main() {\n" +
                "  vec4 colorR = texture2D(sTexture, vTextureCoordR);\n" +
                "  vec4 colorB = texture2D(sTexture, vTextureCoordB);\n" +
                "  vec4 color = texture2D(sTexture, vTextureCoord);\n" +
                "  gl_FragColor = vec4(colorR.r, color.g, colorB.b, color.a);\n" +
                "}\n";
    }

    @Override
    public final void onCreate(int program) {
        super.onCreate(program);
        intensityLocation = GLES20.glGetUniformLocation(program, "intensity");
        Egloo.checkGlProgramLocation(intensityLocation, "intensity");
    }

    @Override
    public final float getVolume() {
        // The bounds -1 and 1 match the documented range of intensity, as in setVolume.
        return FloatMath.inverseLerp(-1.0F, 1.0F, intensity);
    }

    @Override
    public final void setVolume(float volume) {
        this.intensity = FloatMath.lerp(-1.0F, 1.0F, volume);
    }

    @Override
    protected final BaseFilter onCopy() {
        return new CameraViewRgbSplitGlitchFilter(intensity);
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] texMatrix) {
        super.onPreDraw(presentationTimeUs, texMatrix);
        GLES20.glUniform1f(intensityLocation, intensity);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        intensityLocation = -1;
    }

}
