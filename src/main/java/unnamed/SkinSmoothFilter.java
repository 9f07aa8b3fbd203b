/*
 * Smooths skin-coloured pixels of a camera frame with a local mean-variance filter on luma,
 * leaving other pixels as they are. The fragment shader is returned as a string. onCreate looks up
 * its four uniforms, setSize records the texture size, and onPreDraw uploads all values before
 * each draw. smoothIntensity is not final and is re-uploaded every draw, whereas windowSize and
 * samples are fixed at construction.
 */
package unnamed;

import com.otaliastudios.cameraview.filter.BaseFilter;
import com.otaliastudios.opengl.core.Egloo;

import android.opengl.GLES20;

public final class SkinSmoothFilter extends BaseFilter {

    /**
     * -1 before onCreate and again after onDestroy.
     */
    public int textureSizeLocation;
    public int windowSizeLocation;
    public int samplesLocation;
    public int smoothIntensityLocation;

    /**
     * Width and height as floats for glUniform2fv; zero until setSize runs.
     */
    public final float[] textureSizeValue;
    // in 0-1
    public final float windowSize;
    /**
     * Half-width of the sampling grid: a skin pixel reads (2 * samples + 1)^2 texels, 121 for the
     * default 5; zero or less makes the shader pass pixels through.
     */
    public final int samples;
    // as 255 * 255
    public float smoothIntensity;

    public SkinSmoothFilter() {
        this(0);
    }

    /**
     * variant is not read. Both short constructors give windowSize 0.015, smoothIntensity 0 and 5
     * samples, and with smoothIntensity 0 the shader returns every pixel unchanged until the field
     * is raised.
     */
    public SkinSmoothFilter(int variant) {
        this(0.015f, 0f, 5);
    }

    public SkinSmoothFilter(float windowSize, float smoothIntensity, int samples) {
        this.textureSizeLocation = -1;
        this.windowSizeLocation = -1;
        this.samplesLocation = -1;
        this.smoothIntensityLocation = -1;
        this.textureSizeValue = new float[2];

        this.windowSize = windowSize;
        this.samples = samples;
        this.smoothIntensity = smoothIntensity;
    }

    @Override
    public final String getFragmentShader() {
        // For pixels passing isSkinColor, a (2 * samples + 1)^2 grid spanning areaSize pixels is
        // sampled and luma is scaled to 0..255. coefficient = variance / (variance +
        // smoothIntensity) then mixes the mean with the pixel's own luma, while U and V are kept.
        // Example: 1920 by 1080, windowSize 0.015, samples 5 gives areaSize 28.8 and a step of
        // 2.88 px, reaching 14.4 px each side; variance 100 with smoothIntensity 100 gives
        // coefficient 0.5, halfway to the mean. vTextureCoord must match the varying of the base
        // class's vertex shader.
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision highp float;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "varying vec2 vTextureCoord;\n" +
                "\n" +
                "uniform vec2 textureSize;\n" +
                "uniform float windowSize;\n" +
                "uniform int samples;\n" +
                "uniform float smoothIntensity;\n" +
                "\n" +
                "bool isSkinColor(vec4 color) {\n" +
                "    float blue = color.r;\n" +
                "    float green = color.g;\n" +
                "    float red = color.b;\n" +
                "    return (blue > 0.37 && green > 0.156 && red > 0.078 &&\n" +
                "        blue - red > 0.058 && blue - green > 0.058) || \n" +
                "        (blue > 0.784 && green > 0.823 && red > 0.667 &&\n" +
                "            abs(blue - red) <= 0.058 && blue > red && green > red);\n" +
                "}\n" +
                "\n" +
                "vec4 rgb2yuv(vec4 rgb) {\n" +
                "    float y = 0.299 * rgb.r + 0.587 * rgb.g + 0.114 * rgb.b;\n" +
                "    float u = -0.14713 * rgb.r - 0.28886 * rgb.g + 0.436 * rgb.b;\n" +
                "    float v = 0.615 * rgb.r - 0.51499 * rgb.g - 0.10001 * rgb.b;\n" +
                "    return vec4(y, u, v, 1.0);\n" +
                "}\n" +
                "\n" +
                "vec4 yuv2rgb(vec4 yuv) {\n" +
                "    float r = yuv.x + 1.13983 * yuv.z;\n" +
                "    float g = yuv.x - 0.39465 * yuv.y - 0.58060 * yuv.z;\n" +
                "    float b = yuv.x + 2.03211 * yuv.y;\n" +
                "    return vec4(r, g, b, 1.0);\n" +
                "}\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "    vec4 color = texture2D(sTexture, vTextureCoord);\n" +
                "    if (samples <= 0 || smoothIntensity <= 0.0 || !isSkinColor(color)) {\n" +
                "        gl_FragColor = color;\n" +
                "        return;\n" +
                "    }\n" +
                "    \n" +
                "    float sum = 0.0;\n" +
                "    float sumSqr = 0.0;\n" +
                "\n" +
                "    float areaSize = max(textureSize.x, textureSize.y) * windowSize;\n" +
                "    float horizontalStep = (areaSize / textureSize.x) / (float(samples) * 2.0);\n" +
                "    float verticalStep = (areaSize / textureSize.y) / (float(samples) * 2.0);\n" +
                "    for (int i = -samples; i <= samples; ++i) {\n" +
                "        for (int j = -samples; j <= samples; ++j) {\n" +
                "            vec2 offset = vec2(float(i) * horizontalStep, float(j) * verticalStep);\n" +
                "            vec2 coordinate = clamp(vTextureCoord + offset, vec2(0.0), vec2(1.0));\n" +
                "            vec4 pixel = texture2D(sTexture, coordinate);\n" +
                "\n" +
                "            float intensity = 0.299 * pixel.r + 0.587 * pixel.g + 0.114 * pixel.b;\n" +
                "            intensity *= 255.0;\n" +
                "\n" +
                "            sum += intensity;\n" +
                "            sumSqr += intensity * intensity;\n" +
                "        }\n" +
                "    }\n" +
                "    \n" +
                "    int pixelCount = (2 * samples + 1) * (2 * samples + 1);\n" +
                "    float mean = sum / float(pixelCount);\n" +
                "    float variance = (sumSqr / float(pixelCount)) - (mean * mean);\n" +
                "\n" +
                "    float coefficient = variance / (variance + smoothIntensity);\n" +
                "    \n" +
                "    vec4 yuv = rgb2yuv(color);\n" +
                "    yuv.x = (mean - coefficient * mean + coefficient * yuv.x * 255.0) / 255.0;\n" +
                "    vec4 rgb = yuv2rgb(yuv);\n" +
                "\n" +
                "    gl_FragColor = rgb;\n" +
                "}";
    }

    @Override
    public final void onCreate(int programHandle) {
        // The base class handles the program first; Egloo then checks each location right away, so
        // a uniform missing from the compiled shader is reported at creation.
        super.onCreate(programHandle);
        textureSizeLocation = GLES20.glGetUniformLocation(programHandle, "textureSize");
        Egloo.checkGlProgramLocation(textureSizeLocation, "textureSize");
        windowSizeLocation = GLES20.glGetUniformLocation(programHandle, "windowSize");
        Egloo.checkGlProgramLocation(windowSizeLocation, "windowSize");
        samplesLocation = GLES20.glGetUniformLocation(programHandle, "samples");
        Egloo.checkGlProgramLocation(samplesLocation, "samples");
        smoothIntensityLocation = GLES20.glGetUniformLocation(programHandle, "smoothIntensity");
        Egloo.checkGlProgramLocation(smoothIntensityLocation, "smoothIntensity");
    }

    @Override
    public final void setSize(int width, int height) {
        super.setSize(width, height);
        textureSizeValue[0] = width;
        textureSizeValue[1] = height;
    }

    @Override
    protected final BaseFilter onCopy() {
        // The copy takes the current smoothIntensity plus windowSize and samples; locations and
        // texture size are not carried over and come from the copy's own onCreate and setSize.
        final int samples = this.samples;
        final float smoothIntensity = this.smoothIntensity;
        return new SkinSmoothFilter(windowSize, smoothIntensity, samples);
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] transformMatrix) {
        super.onPreDraw(presentationTimeUs, transformMatrix);
        // Skipped until setSize has given positive sizes, leaving the uniform as it was.
        if (textureSizeValue[0] > 0 && textureSizeValue[1] > 0) {
            GLES20.glUniform2fv(textureSizeLocation, 1, textureSizeValue, 0);
            Egloo.checkGlError("glUniform2fv");
        }
        // Each upload is followed by checkGlError so a failure is reported next to the call that
        // caused it; samples goes through glUniform1i because the shader declares it int.
        GLES20.glUniform1f(windowSizeLocation, windowSize);
        Egloo.checkGlError("glUniform1f");
        GLES20.glUniform1i(samplesLocation, samples);
        Egloo.checkGlError("glUniform1i");
        GLES20.glUniform1f(smoothIntensityLocation, smoothIntensity);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        textureSizeLocation = -1;
        windowSizeLocation = -1;
        samplesLocation = -1;
        smoothIntensityLocation = -1;
    }
}
