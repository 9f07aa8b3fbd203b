/*
 * GPU filter that recolors an image by matching its CIELAB statistics to a target. The fragment
 * shader converts each pixel from sRGB to Lab, moves every channel from the source mean and
 * standard deviation to the destination ones, blends the result with the original per channel, and
 * converts back. The constructor stores the statistics and strengths, onInit looks up the uniform
 * locations once the program exists, and onDrawArraysPre uploads the values before each draw, so
 * onInit must run before any draw.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.opengl.GLES20;

public final class LabTransferFilter extends GPUImageFilter {
    /**
     * Source statistics as six floats ordered L mean, L std, A mean, A std, B mean, B std. The
     * array is kept by reference, so later writes by the caller reach the next draw.
     */
    public final float[] srcMeanAndStd;
    /**
     * Target statistics in the same six-float layout; the shader shifts each channel's centre and
     * spread to these values.
     */
    public final float[] dstMeanAndStd;
    /**
     * Per-channel blend weights for L, A and B: 0 keeps the original value, 1 takes the
     * transferred one, and values in between mix linearly.
     */
    public final float intensityL;
    public final float intensityA;
    public final float intensityB;
    /**
     * Multiplies each channel's std ratio, widening or narrowing the transferred spread.
     */
    public final float scale;

    /**
     * Each uniform location stays at -1 until onInit fills it; GL ignores uniform writes to
     * location -1.
     */
    public int meanSrcLocation;
    /**
     * Scratch arrays reused on every draw to regroup the interleaved stats into vec3 uniforms.
     */
    public final float[] meanSrcValues;
    public int stdSrcLocation;
    public final float[] stdSrcValues;
    public int meanDstLocation;
    public final float[] meanDstValues;
    public int stdDstLocation;
    public final float[] stdDstValues;
    public int intensityLocation;
    public final float[] intensityValues;
    public int scaleLocation;

    public LabTransferFilter(float[] srcMeanAndStd, float[] dstMeanAndStd, 
                           float intensityL, float intensityA, float intensityB, float scale) {
        // The vertex shader passes position and texture coordinate through. The fragment shader
        // clamps the input to 0..1, decodes sRGB to linear, converts to XYZ normalized by the D65
        // white, and applies the Lab cube-root curve, which has a linear segment below EPSILON.
        // Each channel becomes (lab - meanSrc) * (stdDst / stdSrc) * scale + meanDst, with stdSrc
        // floored at 0.00001 so it never divides by zero. For example, L 70 with source mean 50
        // and std 10, target mean 40 and std 20, and scale 1 gives (70 - 50) * 2 + 40 = 80;
        // intensity 0.5 then yields 75. The inverse path clamps RGB before re-encoding and keeps
        // alpha unchanged.
        super("attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                " \n" +
                "varying vec2 textureCoordinate;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}",
                "\n" +
                "precision mediump float;\n" +
                "\n" +
                "varying vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "\n" +
                "uniform vec3 meanSrc;\n" +
                "uniform vec3 stdSrc;\n" +
                "uniform vec3 meanDst;\n" +
                "uniform vec3 stdDst;\n" +
                "uniform vec3 intensity;\n" +
                "uniform float scale;\n" +
                "\n" +
                "const float EPSILON = 0.008856;\n" +
                "const float KAPPA = 903.3;\n" +
                "const vec3 D65 = vec3(0.95047, 1.0, 1.08883);\n" +
                "\n" +
                "const mat3 RGB_TO_XYZ = mat3(\n" +
                "    0.4124, 0.2126, 0.0193,\n" +
                "    0.3576, 0.7152, 0.1192,\n" +
                "    0.1805, 0.0722, 0.9505\n" +
                ");\n" +
                "\n" +
                "const mat3 XYZ_TO_RGB = mat3(\n" +
                "    3.2406, -0.9689, 0.0557,\n" +
                "    -1.5372, 1.8758, -0.2040,\n" +
                "    -0.4986, 0.0415, 1.0570\n" +
                ");\n" +
                "\n" +
                "float pivotRGB(float n) {\n" +
                "    return (n > 0.04045) ? pow((n + 0.055) / 1.055, 2.4) : n / 12.92;\n" +
                "}\n" +
                "\n" +
                "float unpivotRGB(float n) {\n" +
                "    return (n > 0.0031308) ? 1.055 * pow(n, 1.0 / 2.4) - 0.055 : 12.92 * n;\n" +
                "}\n" +
                "\n" +
                "float f(float t) {\n" +
                "    return (t > EPSILON) ? pow(t, 1.0 / 3.0) : (KAPPA * t + 16.0) / 116.0;\n" +
                "}\n" +
                "\n" +
                "float f_inv(float t) {\n" +
                "    float t3 = t * t * t;\n" +
                "    return (t3 > EPSILON) ? t3 : (116.0 * t - 16.0) / KAPPA;\n" +
                "}\n" +
                "\n" +
                "void main() {\n" +
                "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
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
                "}");

        this.srcMeanAndStd = srcMeanAndStd;
        this.dstMeanAndStd = dstMeanAndStd;
        this.intensityL = intensityL;
        this.intensityA = intensityA;
        this.intensityB = intensityB;
        this.scale = scale;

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

    @Override
    public final void onInit() {
        super.onInit();
        // Must run after super.onInit, which builds the program that getProgram returns; a uniform
        // the shader drops yields -1.
        this.meanSrcLocation = GLES20.glGetUniformLocation(getProgram(), "meanSrc");
        this.stdSrcLocation = GLES20.glGetUniformLocation(getProgram(), "stdSrc");
        this.meanDstLocation = GLES20.glGetUniformLocation(getProgram(), "meanDst");
        this.stdDstLocation = GLES20.glGetUniformLocation(getProgram(), "stdDst");
        this.intensityLocation = GLES20.glGetUniformLocation(getProgram(), "intensity");
        this.scaleLocation = GLES20.glGetUniformLocation(getProgram(), "scale");
    }

    // The stats arrays interleave mean and std per channel: mean at even indices, std at odd ones.
    @Override
    protected final void onDrawArraysPre() {
        // Each vec3 is filled in L, A, B order to match lab = vec3(L, A, B) in the shader. Both
        // stats arrays need at least six entries, or these reads throw
        // ArrayIndexOutOfBoundsException.
        this.meanSrcValues[0] = this.srcMeanAndStd[0];
        this.meanSrcValues[1] = this.srcMeanAndStd[2];
        this.meanSrcValues[2] = this.srcMeanAndStd[4];
        this.setFloatVec3(this.meanSrcLocation, this.meanSrcValues);

        this.stdSrcValues[0] = this.srcMeanAndStd[1];
        this.stdSrcValues[1] = this.srcMeanAndStd[3];
        this.stdSrcValues[2] = this.srcMeanAndStd[5];
        this.setFloatVec3(this.stdSrcLocation, this.stdSrcValues);

        this.meanDstValues[0] = this.dstMeanAndStd[0];
        this.meanDstValues[1] = this.dstMeanAndStd[2];
        this.meanDstValues[2] = this.dstMeanAndStd[4];
        this.setFloatVec3(this.meanDstLocation, this.meanDstValues);

        this.stdDstValues[0] = this.dstMeanAndStd[1];
        this.stdDstValues[1] = this.dstMeanAndStd[3];
        this.stdDstValues[2] = this.dstMeanAndStd[5];
        this.setFloatVec3(this.stdDstLocation, this.stdDstValues);

        // The three strengths form one vec3, so mix blends each Lab channel by its own weight.
        this.intensityValues[0] = this.intensityL;
        this.intensityValues[1] = this.intensityA;
        this.intensityValues[2] = this.intensityB;
        this.setFloatVec3(this.intensityLocation, this.intensityValues);

        // A single float that applies to all three channel ratios.
        this.setFloat(this.scaleLocation, this.scale);
    }
}
