/*
 * Adds film grain to each camera frame by sampling a noise bitmap, uploaded once as a GL texture,
 * at a random offset each frame and adding the centred noise, scaled by strength, to the frame
 * colour. onCreate looks up the five extra uniform locations, setSize records the frame size that
 * scales the noise lookup, and onPreDraw creates the noise texture on first use and then pushes
 * every uniform before each draw. The bitmap must be assigned before the first draw; until then
 * onPreDraw logs and returns without setting the grain uniforms. onDestroy deletes the texture, so
 * a later draw uploads it again from the same bitmap.
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;
import unnamed.ErrorLog;
import com.otaliastudios.cameraview.filter.BaseFilter;
import kotlin.random.Random;
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

/**
 * 顆粒噪點濾鏡
 */
public final class CameraViewGrain3Filter extends BaseFilter {

    /**
     * 是否彩色
     */
    public boolean colorful;
    /**
     * 紋理id
     */
    public int textureId;
    /**
     * 濃度
     */
    public float strength;
    /**
     * 噪音紋理
     */
    public int noiseTextureLocation;
    /**
     * 隨機種子
     */
    public int seedLocation;
    /**
     * 濃度
     */
    public int strengthLocation;
    /**
     * 是否彩色
     */
    public int colorfulLocation;
    /**
     * 解析度
     */
    public int resolutionLocation;
    /**
     * 解析度
     */
    public final float[] resolution;
    /**
     * 紋理图片
     */
    public Bitmap bitmap;

    /**
     * Every location starts at -1 until onCreate fills it in, and textureId -1 is the marker
     * onPreDraw tests to decide whether the noise texture still has to be uploaded.
     */
    public CameraViewGrain3Filter(float strength, boolean colorful) {
        this.strength = strength;
        this.colorful = colorful;
        noiseTextureLocation = -1;
        textureId = -1;
        seedLocation = -1;
        strengthLocation = -1;
        colorfulLocation = -1;
        resolutionLocation = -1;
        resolution = new float[2];
    }

    /**
     * 掩码第2位为1时不启用彩色
     */
    public CameraViewGrain3Filter(int defaultsMask) {
        // Example: the no-argument constructor passes 2, so the bit is set and colorful is false,
        // while strength is 0, so no grain shows until strength is raised; a mask of 0 gives
        // colorful true.
        this(0.0F, (defaultsMask & 2) == 0);
    }

    public CameraViewGrain3Filter() {
        this(2);
    }

    /**
     * The noise coordinate is the frame coordinate times resolution/1024, so a 2048x1024 frame
     * gives noiseScale (2,1) and the noise repeats twice across and once down; the seed offset
     * shifts it each frame and fract wraps it back into [0,1). Three offset lookups give separate
     * R, G and B noise, and (n-0.5)*2 maps 0..1 to -1..1, so strength 0.1 moves a channel by at
     * most ±0.1. In mono mode only the red sample is added to all three channels, which keeps the
     * grain grey. Alpha passes through.
     */
    @Override
    public final String getFragmentShader() {
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "varying vec2 vTextureCoord;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "uniform sampler2D sTexture2; \n" +
                "uniform float uSeed;\n" +
                "uniform float uStrength;\n" +
                "uniform int uColorful;\n" +
                "uniform vec2 uResolution;\n" +
                "\n" +
                "void main() {\n" +
                "    vec4 originalColor = texture2D(sTexture, vTextureCoord);\n" +
                "    vec2 noiseScale = uResolution / 1024.0; \n" +
                "    vec2 noiseUV = vTextureCoord * noiseScale;\n" +
                "    vec2 noiseOffset = vec2(fract(uSeed * 12.9898), fract(uSeed * 78.233));\n" +
                "    noiseUV += noiseOffset;\n" +
                "    float nR = texture2D(sTexture2, fract(noiseUV)).r;\n" +
                "    float nG = texture2D(sTexture2, fract(noiseUV + vec2(0.13, 0.52))).r;\n" +
                "    float nB = texture2D(sTexture2, fract(noiseUV + vec2(0.81, 0.24))).r;\n" +
                "    vec3 noiseValue = vec3(nR, nG, nB);\n" +
                "    vec3 grainAmount = (noiseValue - 0.5) * 2.0;\n" +
                "    vec3 finalColor;\n" +
                "    if (uColorful == 1) {\n" +
                "        finalColor = originalColor.rgb + (grainAmount * uStrength);\n" +
                "    } else {\n" +
                "        finalColor = originalColor.rgb + (grainAmount.r * uStrength);\n" +
                "    }\n" +
                "    gl_FragColor = vec4(finalColor, originalColor.a);\n" +
                "}\n";
    }

    @Override
    public final void onCreate(int program) {
        super.onCreate(program);
        // The noise sampler's location is kept so onPreDraw can point it at texture unit 3.
        noiseTextureLocation = GLES20.glGetUniformLocation(program, "sTexture2");
        Egloo.checkGlProgramLocation(noiseTextureLocation, "sTexture2");
        seedLocation = GLES20.glGetUniformLocation(program, "uSeed");
        Egloo.checkGlProgramLocation(seedLocation, "uSeed");
        strengthLocation = GLES20.glGetUniformLocation(program, "uStrength");
        Egloo.checkGlProgramLocation(strengthLocation, "uStrength");
        colorfulLocation = GLES20.glGetUniformLocation(program, "uColorful");
        Egloo.checkGlProgramLocation(colorfulLocation, "uColorful");
        resolutionLocation = GLES20.glGetUniformLocation(program, "uResolution");
        Egloo.checkGlProgramLocation(resolutionLocation, "uResolution");
    }

    @Override
    public final void setSize(int width, int height) {
        super.setSize(width, height);
        // Until setSize runs the array stays (0,0), which makes noiseScale zero, so every pixel
        // reads the same noise texel.
        resolution[0] = width;
        resolution[1] = height;
    }

    @Override
    protected final BaseFilter onCopy() {
        // The copy shares the same Bitmap reference but starts with textureId -1, so it uploads
        // its own texture on its first draw.
        CameraViewGrain3Filter filter = new CameraViewGrain3Filter(strength, colorful);
        filter.bitmap = bitmap;
        return filter;
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] texMatrix) {
        super.onPreDraw(presentationTimeUs, texMatrix);
        // The upload waits for a draw, when a GL context is current; once textureId holds a
        // texture name, later frames skip this branch.
        if (textureId == -1) {
            if (bitmap == null) {
                // Returning here leaves the noise sampler, seed, strength and mode uniforms unset
                // for this frame.
                ErrorLog.error("Null bitmap");
                return;
            }
            // Per GPUImage's loadTexture, -1 asks for a new texture name, and false keeps the
            // bitmap from being recycled, so copies and later reloads can still use it.
            textureId = OpenGlUtils.loadTexture(bitmap, -1, false);
        }
        // The noise is bound on unit 3 so that unit 0 keeps the camera texture; switching back to
        // unit 0 afterwards leaves the active unit as it was for the base draw.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(noiseTextureLocation, 3);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // A fresh seed in [0,1) every frame moves the noise offset, which makes the grain change
        // from frame to frame.
        GLES20.glUniform1f(seedLocation, Random.Default.nextFloat());
        Egloo.checkGlError("glUniform1f");
        GLES20.glUniform1f(strengthLocation, strength);
        Egloo.checkGlError("glUniform1f");
        GLES20.glUniform1i(colorfulLocation, colorful ? 1 : 0);
        Egloo.checkGlError("glUniform1i");
        GLES20.glUniform2fv(resolutionLocation, 1, resolution, 0);
        Egloo.checkGlError("glUniform2fv");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        noiseTextureLocation = -1;
        // Deleting the texture and resetting textureId makes a re-created filter upload the bitmap
        // again on its next draw.
        GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        textureId = -1;
        seedLocation = -1;
        strengthLocation = -1;
        colorfulLocation = -1;
    }
}
