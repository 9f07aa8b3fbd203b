/*
 * Recolours each camera frame in CIE Lab space so that every channel's mean and standard deviation
 * move toward target values. getFragmentShader supplies the GLSL; onCreate, which must run before
 * any draw, looks up its six uniform locations; onPreDraw then uploads values to them before every
 * frame. Source statistics come from the static DrawParamsHolder.sourceStats, which every instance
 * reads alike, while the target array, the three blend weights and the scale belong to each
 * instance. onDestroy discards the locations, and onCopy builds a fresh filter over the same
 * target array.
 */
package unnamed;

import com.otaliastudios.cameraview.filter.BaseFilter;
import com.otaliastudios.opengl.core.Egloo;

import android.opengl.GLES20;


/**
 * Each uniform location starts at -1, is filled in onCreate and goes back to -1 in onDestroy.
 */
public final class ColorTransferShaderProgram extends BaseFilter {
    public int meanDstLocation;
    /**
     * meanSrcValues, stdSrcValues, meanDstValues, stdDstValues and intensityValues are three-float
     * scratch buffers that each onPreDraw refills and uploads, so drawing a frame allocates no
     * arrays.
     */
    public final float[] meanDstValues;
    public int meanSrcLocation;
    public final float[] meanSrcValues;
    public int scaleLocation;
    /**
     * scaleFactor multiplies the deviation ratio stdDst/stdSrc in the shader: 1 keeps the target
     * spread, 0.5 halves it, and 0 sets each blended channel to its target mean.
     */
    public float scaleFactor;
    public int stdDstLocation;
    public final float[] stdDstValues;
    public int stdSrcLocation;
    public final float[] stdSrcValues;
    /**
     * This holds six floats interleaved as mean and deviation per LAB channel: indices 0, 2 and 4
     * are the means of L, A and B, and 1, 3 and 5 their deviations. onPreDraw reads every index from
     * 0 to 5, so a shorter array fails there.
     */
    public final float[] targetParams;
    /**
     * intensityR, intensityG and intensityB are blend weights for the Lab channels L, A and B in
     * that order, not for RGB; 0 keeps a channel, 1 takes the transferred value, and values above
     * 1 extrapolate past it.
     */
    public float intensityR;
    public float intensityG;
    public float intensityB;
    public int intensityLocation;
    public final float[] intensityValues;

    public ColorTransferShaderProgram(float[] targetParams, float intensityR, float intensityG, float intensityB, float scaleFactor) {
        // The array is stored by reference and re-read every frame, so later writes to it by the
        // caller change what the next draw uploads.
        this.targetParams = targetParams;
        this.intensityR = intensityR;
        this.intensityG = intensityG;
        this.intensityB = intensityB;
        this.scaleFactor = scaleFactor;
        this.meanSrcLocation = -1;
        this.meanSrcValues = new float[3];
        this.stdSrcLocation = -1;
        this.stdSrcValues = new float[3];
        this.meanDstLocation = -1;
        this.meanDstValues = new float[3];
        this.stdDstLocation = -1;
        this.stdDstValues = new float[3];
        this.intensityLocation = -1;
        this.intensityValues = new float[3];
        this.scaleLocation = -1;
    }

    public ColorTransferShaderProgram() {
        this(0);
    }

    public ColorTransferShaderProgram(int unused) {
        // Defaults are an all-zero target, weights 0 for L and 1 for A and B, and scale 0.5. With
        // source statistics present, the zero target deviation gives sigmaScale 0, so A and B
        // become 0 and L stays as it was.
        this(new float[6], 0.0f, 1.0f, 1.0f, 0.5f);
    }

    // LAB colour transfer: maps the source mean/std onto the target mean/std.
    @Override
    public final String getFragmentShader() {
        // For each pixel the shader clamps the sampled colour, removes the sRGB gamma, converts to
        // XYZ relative to the D65 white and then to Lab. It remaps each channel with (lab -
        // meanSrc) * stdDst / max(stdSrc, 0.00001) * scale + meanDst, blends by intensity, runs
        // the same steps backwards and keeps the source alpha. Example: L 60, meanSrc 50, stdSrc
        // 10, meanDst 55, stdDst 20 and scale 0.5 give sigmaScale 1 and a new L of 65; intensity
        // 0.5 yields 62.5. The floor on stdSrc keeps a zero deviation from dividing by zero.
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n\n" +
                "varying vec2 vTextureCoord;\n" +
                "uniform samplerExternalOES sTexture;\n\n" +
                "uniform vec3 meanSrc;\n" +
                "uniform vec3 stdSrc;\n" +
                "uniform vec3 meanDst;\n" +
                "uniform vec3 stdDst;\n" +
                "uniform vec3 intensity;\n" +
                "uniform float scale;\n\n" +
                "const float EPSILON = 0.008856;\n" +
                "const float KAPPA = 903.3;\n" +
                "const vec3 D65 = vec3(0.95047, 1.0, 1.08883);\n\n" +
                "const mat3 RGB_TO_XYZ = mat3(\n" +
                "    0.4124, 0.2126, 0.0193,\n" +
                "    0.3576, 0.7152, 0.1192,\n" +
                "    0.1805, 0.0722, 0.9505\n" +
                ");\n\n" +
                "const mat3 XYZ_TO_RGB = mat3(\n" +
                "    3.2406, -0.9689, 0.0557,\n" +
                "    -1.5372, 1.8758, -0.2040,\n" +
                "    -0.4986, 0.0415, 1.0570\n" +
                ");\n\n" +
                "float pivotRGB(float n) {\n" +
                "    return (n > 0.04045) ? pow((n + 0.055) / 1.055, 2.4) : n / 12.92;\n" +
                "}\n\n" +
                "float unpivotRGB(float n) {\n" +
                "    return (n > 0.0031308) ? 1.055 * pow(n, 1.0 / 2.4) - 0.055 : 12.92 * n;\n" +
                "}\n\n" +
                "float f(float t) {\n" +
                "    return (t > EPSILON) ? pow(t, 1.0 / 3.0) : (KAPPA * t + 16.0) / 116.0;\n" +
                "}\n\n" +
                "float f_inv(float t) {\n" +
                "    float t3 = t * t * t;\n" +
                "    return (t3 > EPSILON) ? t3 : (116.0 * t - 16.0) / KAPPA;\n" +
                "}\n\n" +
                "void main() {\n" +
                "    vec4 color = texture2D(sTexture, vTextureCoord);\n" +
                "    vec3 rgb = clamp(color.rgb, 0.0, 1.0);\n" +
                "    vec3 linearRGB = vec3(pivotRGB(rgb.r), pivotRGB(rgb.g), pivotRGB(rgb.b));\n" +
                "    vec3 xyz = RGB_TO_XYZ * linearRGB;\n" +
                "    xyz /= D65;\n" +
                "    vec3 xyzF = vec3(f(xyz.x), f(xyz.y), f(xyz.z));\n" +
                "    float L = 116.0 * xyzF.y - 16.0;\n" +
                "    float A = 500.0 * (xyzF.x - xyzF.y);\n" +
                "    float B = 200.0 * (xyzF.y - xyzF.z);\n" +
                "    vec3 lab = vec3(L, A, B);\n" +
                "    vec3 sigmaScale = (stdDst / max(stdSrc, vec3(0.00001))) * scale;\n" +
                "    vec3 newLab = (lab - meanSrc) * sigmaScale + meanDst;\n" +
                "    lab = mix(lab, newLab, intensity);\n" +
                "    float fy = (lab.x + 16.0) / 116.0;\n" +
                "    float fx = lab.y / 500.0 + fy;\n" +
                "    float fz = fy - lab.z / 200.0;\n" +
                "    vec3 resultXYZ = vec3(f_inv(fx), f_inv(fy), f_inv(fz));\n" +
                "    resultXYZ *= D65;\n" +
                "    vec3 resultRGB = XYZ_TO_RGB * resultXYZ;\n" +
                "    resultRGB = clamp(resultRGB, 0.0, 1.0);\n" +
                "    resultRGB = vec3(unpivotRGB(resultRGB.r), unpivotRGB(resultRGB.g), unpivotRGB(resultRGB.b));\n" +
                "    gl_FragColor = vec4(resultRGB, color.a);\n" +
                "}\n";
    }

    @Override
    public final void onCreate(int program) {
        super.onCreate(program);
        // Each name here must match a uniform declared in getFragmentShader; GL returns -1 for a
        // name that is not an active uniform, and that value is what checkGlProgramLocation
        // receives.
        int meanSrc = GLES20.glGetUniformLocation(program, "meanSrc");
        this.meanSrcLocation = meanSrc;
        Egloo.checkGlProgramLocation(meanSrc, "meanSrc");
        int stdSrc = GLES20.glGetUniformLocation(program, "stdSrc");
        this.stdSrcLocation = stdSrc;
        Egloo.checkGlProgramLocation(stdSrc, "stdSrc");
        int meanDst = GLES20.glGetUniformLocation(program, "meanDst");
        this.meanDstLocation = meanDst;
        Egloo.checkGlProgramLocation(meanDst, "meanDst");
        int stdDst = GLES20.glGetUniformLocation(program, "stdDst");
        this.stdDstLocation = stdDst;
        Egloo.checkGlProgramLocation(stdDst, "stdDst");
        int intensity = GLES20.glGetUniformLocation(program, "intensity");
        this.intensityLocation = intensity;
        Egloo.checkGlProgramLocation(intensity, "intensity");
        int scale = GLES20.glGetUniformLocation(program, "scale");
        this.scaleLocation = scale;
        Egloo.checkGlProgramLocation(scale, "scale");
    }

    @Override
    protected final BaseFilter onCopy() {
        // The copy shares this targetParams array but has its own scratch buffers and -1
        // locations, so it needs its own onCreate before it can draw.
        return new ColorTransferShaderProgram(this.targetParams, this.intensityR, this.intensityG, this.intensityB, this.scaleFactor);
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] globalTransformMatrix) {
        super.onPreDraw(presentationTimeUs, globalTransformMatrix);
        // Source statistics interleaved as mean/std per channel.
        float[] sourceStats = DrawParamsHolder.sourceStats;
        // With no statistics the source uniforms are not uploaded and keep whatever this program
        // last received, which is zero before any upload. The weights below are then zeroed, so
        // those stale values do not reach the output.
        if (sourceStats != null) {
            float[] meanSrc = this.meanSrcValues;
            // Even indices feed the means and odd ones the deviations: stats {50, 10, 2, 4, -3, 6}
            // give meanSrc (50, 2, -3) and stdSrc (10, 4, 6). An array shorter than six throws
            // ArrayIndexOutOfBoundsException here.
            meanSrc[0] = sourceStats[0];
            meanSrc[1] = sourceStats[2];
            meanSrc[2] = sourceStats[4];
            GLES20.glUniform3fv(this.meanSrcLocation, 1, meanSrc, 0);
            Egloo.checkGlError("glUniform3fv");
            float[] stdSrc = this.stdSrcValues;
            stdSrc[0] = sourceStats[1];
            stdSrc[1] = sourceStats[3];
            stdSrc[2] = sourceStats[5];
            GLES20.glUniform3fv(this.stdSrcLocation, 1, stdSrc, 0);
            Egloo.checkGlError("glUniform3fv");
        }
        float[] meanDst = this.meanDstValues;
        float[] target = this.targetParams;
        meanDst[0] = target[0];
        meanDst[1] = target[2];
        meanDst[2] = target[4];
        GLES20.glUniform3fv(this.meanDstLocation, 1, meanDst, 0);
        Egloo.checkGlError("glUniform3fv");
        float[] stdDst = this.stdDstValues;
        float[] targetStd = this.targetParams;
        stdDst[0] = targetStd[1];
        stdDst[1] = targetStd[3];
        stdDst[2] = targetStd[5];
        GLES20.glUniform3fv(this.stdDstLocation, 1, stdDst, 0);
        Egloo.checkGlError("glUniform3fv");
        float[] intensity = this.intensityValues;
        if (sourceStats != null) {
            intensity[0] = this.intensityR;
            intensity[1] = this.intensityG;
            intensity[2] = this.intensityB;
        } else {
            // Zero weights make mix return the unmodified Lab value, so the frame only goes
            // through the Lab round trip and its clamping.
            intensity[0] = 0.0f;
            intensity[1] = 0.0f;
            intensity[2] = 0.0f;
        }
        GLES20.glUniform3fv(this.intensityLocation, 1, intensity, 0);
        Egloo.checkGlError("glUniform3fv");
        // The scale and the weights are uploaded every frame, so a new scaleFactor or blend weight
        // takes effect on the next draw.
        GLES20.glUniform1f(this.scaleLocation, this.scaleFactor);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // These fields must not keep locations from the destroyed program; onCreate sets them
        // again.
        this.meanSrcLocation = -1;
        this.stdSrcLocation = -1;
        this.meanDstLocation = -1;
        this.stdDstLocation = -1;
        this.intensityLocation = -1;
        this.scaleLocation = -1;
    }
}
