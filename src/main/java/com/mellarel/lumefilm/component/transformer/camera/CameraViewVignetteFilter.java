/*
 * Blends the frame toward a colour with distance from a centre point. The fragment shader moves
 * each texel toward vignetteColor by a smoothstep of its distance between start and end. onCreate
 * finds the four uniform locations, and onPreDraw uploads center, color, start and end before each
 * draw. setVolume moves start, so the volume setting widens or narrows the untouched area.
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import unnamed.FloatMath;
import com.otaliastudios.cameraview.filter.BaseFilter;
import com.otaliastudios.opengl.core.Egloo;
import unnamed.VolumeControl;

public final class CameraViewVignetteFilter extends BaseFilter implements VolumeControl {

    public CameraViewVignetteFilter() {
        // Defaults: the centre of the frame, a fade from distance 0.3 to 0.75, and black.
        this(new float[]{0.5f, 0.5f}, 0.3f, 0.75f, new float[]{0f, 0f, 0f});
    }

    public CameraViewVignetteFilter(float[] center, float start, float end, float[] color) {
        this.center = center;
        this.color = color;
        this.start = start;
        this.end = end;
        this.centerLocation = -1;
        this.colorLocation = -1;
        this.startLocation = -1;
        this.endLocation = -1;
    }

    @Override
    protected final BaseFilter onCopy() {
        // Passes the same center and color array objects, so the copy and this filter each see
        // changes the other makes to those arrays.
        return new CameraViewVignetteFilter(center, start, end, color);
    }

    @Override
    public final String getFragmentShader() {
        // percent is 0 up to distance start, 1 beyond end, and eases between them. With the
        // defaults a corner lies sqrt(0.5), about 0.707, from the centre, so t = (0.707 - 0.3) /
        // 0.45 is about 0.90. smoothstep turns that into about 0.97, so corners are nearly the
        // full vignette colour. Output alpha is always 1.
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "varying vec2 vTextureCoord;\n" +
                " \n" +
                " uniform lowp vec2 vignetteCenter;\n" +
                " uniform lowp vec3 vignetteColor;\n" +
                " uniform highp float vignetteStart;\n" +
                " uniform highp float vignetteEnd;\n" +
                " \n" +
                " void main()\n" +
                " {\n" +
                "     /*\n" +
                "     lowp vec3 rgb = texture2D(sTexture, vTextureCoord).rgb;\n" +
                "     lowp float d = distance(vTextureCoord, vec2(0.5,0.5));\n" +
                "     rgb *= (1.0 - smoothstep(vignetteStart, vignetteEnd, d));\n" +
                "     gl_FragColor = vec4(vec3(rgb),1.0);\n" +
                "      */\n" +
                "     \n" +
                "     lowp vec3 rgb = texture2D(sTexture, vTextureCoord).rgb;\n" +
                "     lowp float d = distance(vTextureCoord, vec2(vignetteCenter.x, vignetteCenter.y));\n" +
                "     lowp float percent = smoothstep(vignetteStart, vignetteEnd, d);\n" +
                "     gl_FragColor = vec4(mix(rgb.x, vignetteColor.x, percent), mix(rgb.y, vignetteColor.y, percent), mix(rgb.z, vignetteColor.z, percent), 1.0);\n" +
                " }";
    }

    /**
     * x and y in texture coordinates; onPreDraw uploads the first two entries.
     */
    public final float[] center;

    public int centerLocation;

    /**
     * RGB target colour; onPreDraw uploads the first three entries.
     */
    public final float[] color;

    public int colorLocation;

    /**
     * Not final because setVolume rewrites it.
     */
    public float start;

    public int startLocation;

    public final float end;

    public int endLocation;

    @Override
    public final void onCreate(int program) {
        super.onCreate(program);
        centerLocation = GLES20.glGetUniformLocation(program, "vignetteCenter");
        Egloo.checkGlProgramLocation(centerLocation, "vignetteCenter");
        colorLocation = GLES20.glGetUniformLocation(program, "vignetteColor");
        Egloo.checkGlProgramLocation(colorLocation, "vignetteColor");
        startLocation = GLES20.glGetUniformLocation(program, "vignetteStart");
        Egloo.checkGlProgramLocation(startLocation, "vignetteStart");
        endLocation = GLES20.glGetUniformLocation(program, "vignetteEnd");
        Egloo.checkGlProgramLocation(endLocation, "vignetteEnd");
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] texMatrix) {
        super.onPreDraw(presentationTimeUs, texMatrix);
        // The arrays are read at upload time, so changes to their contents show on the next draw.
        GLES20.glUniform2fv(centerLocation, 1, center, 0);
        Egloo.checkGlError("glUniform2fv");
        GLES20.glUniform3fv(colorLocation, 1, color, 0);
        Egloo.checkGlError("glUniform3fv");
        GLES20.glUniform1f(startLocation, start);
        Egloo.checkGlError("glUniform1f");
        GLES20.glUniform1f(endLocation, end);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    public final void setVolume(float volume) {
        // Volume 1 moves start to 0, so the fade begins at the centre; volume 0 puts start at
        // 0.75, the default end. The 0..0.75 range is fixed and does not follow end.
        start = FloatMath.lerp(0f, 0.75f, 1 - volume);
    }

    @Override
    public final float getVolume() {
        // Inverts setVolume, so a volume set there reads back unchanged; the default start of 0.3
        // reads as 0.6.
        return 1 - FloatMath.inverseLerp(0f, 0.75f, start);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        centerLocation = -1;
        colorLocation = -1;
        startLocation = -1;
        endLocation = -1;
    }
}
