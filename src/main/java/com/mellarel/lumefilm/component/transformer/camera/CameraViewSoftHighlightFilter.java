/*
 * Renders a camera frame with a glow taken only from its bright areas. The fragment shader blurs a
 * 7 by 7 neighbourhood around each texel, dropping samples darker than a lightness threshold. It
 * screens that blur over the original colour and mixes the result back in by alpha. onCreate looks
 * up the uniform locations in the linked program, onPreDraw uploads the values before each draw,
 * and onDestroy forgets the locations. setSize supplies the frame size that onPreDraw turns into a
 * texel step.
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import com.otaliastudios.cameraview.filter.BaseFilter;
import com.otaliastudios.opengl.core.Egloo;
import unnamed.LocalFloatArrays;

public final class CameraViewSoftHighlightFilter extends BaseFilter {

    /**
     * Weight of the screened result in the final mix: 0 leaves the frame untouched and 1 shows
     * only the screened colour. It is not final, so it can change between draws, and onPreDraw
     * picks up the new value.
     */
    public float alpha;

    /**
     * Samples whose lightness falls below this value add nothing to the glow; lightness is the
     * mean of the largest and smallest RGB channel. With the default 0.2, a sample of (0.3, 0.1,
     * 0.05) has lightness 0.175 and is dropped.
     */
    public final float lightnessThreshold;

    /**
     * Alpha written into every sample before weighting. It scales the alpha of the blur, but the
     * lightness test ignores it because it reads only RGB.
     */
    public final float blurredAlphaValue;

    /**
     * Frame size from setSize; both fields stay 0 until it is called.
     */
    public int width;

    public int height;

    public int lightnessThresholdLocation;

    public int blurredAlphaLocation;

    public CameraViewSoftHighlightFilter() {
        this(1f, 0.2f, 1f);
    }

    public CameraViewSoftHighlightFilter(float alpha, float lightnessThreshold, float blurredAlphaValue) {
        this.alpha = alpha;
        this.lightnessThreshold = lightnessThreshold;
        this.blurredAlphaValue = blurredAlphaValue;
        // Every location starts at -1, the value GL returns for an unknown uniform, and stays
        // there until onCreate fills it.
        blurOffsetLocation = -1;
        blurWeightsLocation = -1;
        blurRadiusLocation = -1;
        blurSamplesLocation = -1;
        alphaLocation = -1;
        lightnessThresholdLocation = -1;
        blurredAlphaLocation = -1;
    }

    @Override
    protected final BaseFilter onCopy() {
        // The copy gets the same settings but starts with no size and no locations, so it needs
        // its own setSize and onCreate.
        return new CameraViewSoftHighlightFilter(alpha, lightnessThreshold, blurredAlphaValue);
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

    @Override
    public final String getFragmentShader() {
        // The blur grid is centred on the texel because (blurSamples - 1) / 2 is integer division:
        // with 7 samples it is 3, so i and j give offsets -3..3, each scaled by blurRadius and one
        // texel step. Sample coordinates are clamped to 0..1, so edge texels repeat. Weights are
        // read at i * blurSamples + j, indices 0 to 48 of the 49-entry array. The final blend is a
        // screen, 1 - (1 - blur) * (1 - texture).
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision highp float;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "varying vec2 vTextureCoord;\n" +
                "\n" +
                "uniform vec2 blurOffset;\n" +
                "uniform float blurRadius;\n" +
                "uniform float blurWeights[49];\n" +
                "uniform int blurSamples;\n" +
                "\n" +
                "uniform float alpha;\n" +
                "\n" +
                "uniform float lightnessThreshold;\n" +
                "uniform float blurredAlpha;\n" +
                "\n" +
                "float getLightness(vec4 color) {\n" +
                "    float max = max(color.r, max(color.g, color.b));\n" +
                "    float min = min(color.r, min(color.g, color.b));\n" +
                "    return (max + min) / 2.0;\n" +
                "}\n" +
                "\n" +
                "vec4 blur() {\n" +
                "    vec4 sum = vec4(0.0);\n" +
                "    int multiplier = 0;\n" +
                "    for (int i = 0; i < blurSamples; ++i) {\n" +
                "        float iOffset = blurOffset.x * float(i - ((blurSamples - 1) / 2)) * blurRadius;\n" +
                "        for (int j = 0; j < blurSamples; ++j) {\n" +
                "            vec2 blurStep = vec2(iOffset, blurOffset.y * float(j - ((blurSamples - 1) / 2)) * blurRadius);\n" +
                "            vec4 sampleColor = texture2D(sTexture, clamp(vTextureCoord + blurStep, 0.0, 1.0));\n" +
                "            sampleColor = vec4(sampleColor.rgb, blurredAlpha);\n" +
                "            if (getLightness(sampleColor) < lightnessThreshold) {\n" +
                "                sampleColor = vec4(0.0);\n" +
                "            }\n" +
                "            sum += sampleColor * blurWeights[i * blurSamples + j];\n" +
                "        }\n" +
                "    }\n" +
                "    return sum;\n" +
                "}\n" +
                "\n" +
                "void main() {\n" +
                "    vec4 textureColor = texture2D(sTexture, vTextureCoord);\n" +
                "    \n" +
                "    vec4 blurColor = blur();\n" +
                "    vec4 whiteColor = vec4(1.0);\n" +
                "    vec4 blendColor = whiteColor - ((whiteColor - blurColor) * (whiteColor - textureColor));\n" +
                "    \n" +
                "    gl_FragColor = mix(textureColor, blendColor, alpha);\n" +
                "}\n";
    }

    public int blurOffsetLocation;

    public int blurWeightsLocation;

    public int blurRadiusLocation;

    public int blurSamplesLocation;

    public int alphaLocation;

    @Override
    public final void onCreate(int program) {
        super.onCreate(program);

        // Each name must match a uniform declared in getFragmentShader; a rename on one side only
        // leaves that location at -1.
        blurOffsetLocation = GLES20.glGetUniformLocation(program, "blurOffset");
        Egloo.checkGlProgramLocation(blurOffsetLocation, "blurOffset");
        blurWeightsLocation = GLES20.glGetUniformLocation(program, "blurWeights");
        Egloo.checkGlProgramLocation(blurWeightsLocation, "blurWeights");
        blurRadiusLocation = GLES20.glGetUniformLocation(program, "blurRadius");
        Egloo.checkGlProgramLocation(blurRadiusLocation, "blurRadius");
        blurSamplesLocation = GLES20.glGetUniformLocation(program, "blurSamples");
        Egloo.checkGlProgramLocation(blurSamplesLocation, "blurSamples");
        alphaLocation = GLES20.glGetUniformLocation(program, "alpha");
        Egloo.checkGlProgramLocation(alphaLocation, "alpha");
        lightnessThresholdLocation = GLES20.glGetUniformLocation(program, "lightnessThreshold");
        Egloo.checkGlProgramLocation(lightnessThresholdLocation, "lightnessThreshold");
        blurredAlphaLocation = GLES20.glGetUniformLocation(program, "blurredAlpha");
        Egloo.checkGlProgramLocation(blurredAlphaLocation, "blurredAlpha");
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] texMatrix) {
        super.onPreDraw(presentationTimeUs, texMatrix);

        // One texel step in each direction, zero while the size is unknown
        GLES20.glUniform2fv(blurOffsetLocation, 1, new float[]{width > 0 ? 1f / width : 0f, height > 0 ? 1f / height : 0f}, 0);
        Egloo.checkGlError("glUniform2fv");
        // The count sent is the full length of the shared weight array; the shader declares 49
        // entries and reads up to index 48.
        GLES20.glUniform1fv(blurWeightsLocation, LocalFloatArrays.getFloatArray().length, LocalFloatArrays.getFloatArray(), 0);
        Egloo.checkGlError("glUniform1fv");
        // Radius and sample count are fixed here rather than taken from fields. Seven samples per
        // axis give the 49-tap grid that matches blurWeights[49], and radius 5 spaces the taps
        // five texels apart. With a 1080-pixel-wide frame the outermost horizontal tap sits 3 * 5
        // / 1080, about 0.014, from the centre in texture coordinates.
        GLES20.glUniform1f(blurRadiusLocation, 5f);
        Egloo.checkGlError("glUniform1f");
        GLES20.glUniform1i(blurSamplesLocation, 7);
        Egloo.checkGlError("glUniform1i");
        GLES20.glUniform1f(alphaLocation, alpha);
        Egloo.checkGlError("glUniform1f");
        GLES20.glUniform1f(lightnessThresholdLocation, lightnessThreshold);
        Egloo.checkGlError("glUniform1f");
        GLES20.glUniform1f(blurredAlphaLocation, blurredAlphaValue);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    public final void setSize(int width, int height) {
        super.setSize(width, height);
        // Kept for onPreDraw, which derives the per-texel blur step from these values.
        this.width = width;
        this.height = height;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resetting to -1 stops locations from a destroyed program being reused; onCreate must run
        // again before the next draw.
        blurOffsetLocation = -1;
        blurWeightsLocation = -1;
        blurRadiusLocation = -1;
        blurSamplesLocation = -1;
        alphaLocation = -1;
        lightnessThresholdLocation = -1;
        blurredAlphaLocation = -1;
    }
}
