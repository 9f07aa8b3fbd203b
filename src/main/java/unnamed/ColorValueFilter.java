/*
 * Adjusts each camera preview frame in the GPU as a BaseFilter stage. The fragment shader converts
 * each pixel to HSV, applies the four public settings and converts the result back to RGB.
 * onCreate resolves the shader's uniform locations once the program is linked, and onPreDraw
 * uploads the current settings on every frame. onDestroy forgets the locations, so onCreate must
 * run again before the next draw. onCopy duplicates only the settings.
 */
package unnamed;

import android.opengl.GLES20;

import com.otaliastudios.cameraview.filter.BaseFilter;
import com.otaliastudios.opengl.core.Egloo;

/**
 * The colour value effect: in HSV, turns the hue by hue degrees, multiplies the saturation by
 * saturation and the value by value, then adds lightness to each channel. The defaults (0, 1, 0,
 * 1) leave the frame as it is.
 */
public final class ColorValueFilter extends BaseFilter {
    /** GLSL's rgb2hsv and hsv2rgb, which the editor's HSL filter (HslFilter) uses too. */
    public static final String HSV_FUNCTIONS =
        "vec3 rgb2hsv(vec3 c) {\n" +
        "    vec4 K = vec4(0.0, -1.0 / 3.0, 2.0 / 3.0, -1.0);\n" +
        "    vec4 p = mix(vec4(c.bg, K.wz), vec4(c.gb, K.xy), step(c.b, c.g));\n" +
        "    vec4 q = mix(vec4(p.xyw, c.r), vec4(c.r, p.yzx), step(p.x, c.r));\n" +
        "    float d = q.x - min(q.w, q.y);\n" +
        "    float e = 1.0e-10;\n" +
        "    return vec3(abs(q.z + (q.w - q.y) / (6.0 * d + e)), d / (q.x + e), q.x);\n" +
        "}\n" +
        "\n" +
        "vec3 hsv2rgb(vec3 c) {\n" +
        "    vec4 K = vec4(1.0, 2.0 / 3.0, 1.0 / 3.0, 3.0);\n" +
        "    vec3 p = abs(fract(c.xxx + K.xyz) * 6.0 - K.www);\n" +
        "    return c.z * mix(K.xxx, clamp(p - K.xxx, 0.0, 1.0), c.y);\n" +
        "}\n";

    /**
     * The hue is in degrees. The shader divides it by 360 and wraps with fract, so 180 moves a hue
     * of 0.9 to fract(1.4) = 0.4, and -180 gives the same result.
     */
    public float hue;
    public float saturation = 1f;
    public float lightness;
    public float value = 1f;
    /**
     * Each location stays -1 until onCreate resolves it against the linked program, and it goes
     * back to -1 in onDestroy.
     */
    public int hueLocation = -1;
    public int saturationLocation = -1;
    public int lightnessLocation = -1;
    public int valueLocation = -1;

    /** All neutral; the argument (R8's defaults mask) sets nothing. */
    public ColorValueFilter(int defaultsMask) {
    }

    @Override
    public final String getFragmentShader() {
        // The extension line and samplerExternalOES are needed because the frame arrives as an
        // external texture. The four uniform names must match the strings looked up in onCreate.
        // Saturation and value are clamped after multiplying: a saturation of 2 on s = 0.6 gives
        // 1.2, clamped to 1.0. Lightness is added to R, G and B after converting back, so 0.1
        // lifts every channel equally before the final clamp.
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "varying vec2 vTextureCoord;\n" +
                "uniform float hue;\n" +
                "uniform float saturation;\n" +
                "uniform float lightness;\n" +
                "uniform float value;\n" +
                "\n" +
                HSV_FUNCTIONS +
                "\n" +
                "void main() {\n" +
                "    vec4 color = texture2D(sTexture, vTextureCoord);\n" +
                "    vec3 hsv = rgb2hsv(color.rgb);\n" +
                "    hsv.x = fract(hsv.x + hue / 360.0);\n" +
                "    hsv.y = clamp(hsv.y * saturation, 0.0, 1.0);\n" +
                "    hsv.z = clamp(hsv.z * value, 0.0, 1.0);\n" +
                "    gl_FragColor = vec4(clamp(hsv2rgb(hsv) + lightness, 0.0, 1.0), color.a);\n" +
                "}\n";
    }

    @Override
    public final void onCreate(int programHandle) {
        super.onCreate(programHandle);
        // Each lookup is checked right away, so a uniform missing from the compiled shader fails
        // here rather than at draw time.
        hueLocation = GLES20.glGetUniformLocation(programHandle, "hue");
        Egloo.checkGlProgramLocation(hueLocation, "hue");
        saturationLocation = GLES20.glGetUniformLocation(programHandle, "saturation");
        Egloo.checkGlProgramLocation(saturationLocation, "saturation");
        lightnessLocation = GLES20.glGetUniformLocation(programHandle, "lightness");
        Egloo.checkGlProgramLocation(lightnessLocation, "lightness");
        valueLocation = GLES20.glGetUniformLocation(programHandle, "value");
        Egloo.checkGlProgramLocation(valueLocation, "value");
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] transformMatrix) {
        // The base class's pre-draw work runs first. The values are then uploaded on every frame,
        // so a change to the fields shows on the next frame without rebuilding the program.
        super.onPreDraw(presentationTimeUs, transformMatrix);
        GLES20.glUniform1f(hueLocation, hue);
        GLES20.glUniform1f(saturationLocation, saturation);
        GLES20.glUniform1f(lightnessLocation, lightness);
        GLES20.glUniform1f(valueLocation, value);
        // A single error check covers all four uploads.
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    protected final BaseFilter onCopy() {
        // The copy carries the four settings but no locations. Those stay -1 until the copy's own
        // onCreate runs against its program.
        ColorValueFilter copy = new ColorValueFilter(0);
        copy.hue = hue;
        copy.saturation = saturation;
        copy.lightness = lightness;
        copy.value = value;
        return copy;
    }

    @Override
    public final void onDestroy() {
        // Resetting the handles after the program is released stops stale locations from being
        // reused. A later onCreate resolves them again.
        super.onDestroy();
        hueLocation = -1;
        saturationLocation = -1;
        lightnessLocation = -1;
        valueLocation = -1;
    }
}
