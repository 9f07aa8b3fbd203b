/*
 * Sharpens camera frames with a five-tap kernel: the centre pixel is weighted 1+4s and each of the
 * four neighbours one pixel away is weighted -s. The neighbour coordinates and both weights are
 * computed in the vertex shader from one-pixel step uniforms, so the fragment shader only samples
 * and combines. setSize stores the frame size, onPreDraw turns it into 1/width and 1/height
 * alongside sharpness, and onCreate must run first to find the three locations. The VolumeControl
 * methods map sharpness over [-4,4].
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;
import unnamed.FloatMath;
import com.otaliastudios.cameraview.filter.BaseFilter;
import unnamed.VolumeControl;

/**
 * 鋭化
 */
public final class CameraViewSharpnessFilter extends BaseFilter
        implements VolumeControl {

    /**
     * 强度（范围[-4.0, 4.0]）
     */
    public float sharpness;
    public int sharpnessLocation;
    public int imageWidthFactorLocation;
    public int imageHeightFactorLocation;
    /**
     * The frame size as stored by setSize; both are zero until it runs.
     */
    public int width;
    public int height;

    /**
     * 鋭化
     */
    public CameraViewSharpnessFilter(float sharpness) {
        this.sharpness = sharpness;
        sharpnessLocation = -1;
        imageWidthFactorLocation = -1;
        imageHeightFactorLocation = -1;
    }

    public CameraViewSharpnessFilter() {
        // The default of 0.5 gives a centre weight of 3 and neighbour weights of -0.5.
        this(0.5F);
    }

    /**
     * The weights sum to 1, since (1+4s) - 4s = 1, so flat areas come out unchanged. Example with
     * s=0.5, a centre of 0.6 and neighbours of 0.4: 0.6*3 - 0.5*1.6 = 1.0, which raises the
     * contrast of an edge. With s=-0.25 the centre weight is 0 and the result is the neighbours'
     * average, a blur. Alpha comes from the bottom neighbour's sample.
     */
    @Override
    public final String getFragmentShader() {
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "varying vec2 vTextureCoord;\n" +
                "\n" +
                "varying highp vec2 leftTextureCoordinate;\n" +
                "varying highp vec2 rightTextureCoordinate; \n" +
                "varying highp vec2 topTextureCoordinate;\n" +
                "varying highp vec2 bottomTextureCoordinate;\n" +
                "\n" +
                "varying highp float centerMultiplier;\n" +
                "varying highp float edgeMultiplier;\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "    mediump vec3 textureColor = texture2D(sTexture, vTextureCoord).rgb;\n" +
                "    mediump vec3 leftTextureColor = texture2D(sTexture, leftTextureCoordinate).rgb;\n" +
                "    mediump vec3 rightTextureColor = texture2D(sTexture, rightTextureCoordinate).rgb;\n" +
                "    mediump vec3 topTextureColor = texture2D(sTexture, topTextureCoordinate).rgb;\n" +
                "    mediump vec3 bottomTextureColor = texture2D(sTexture, bottomTextureCoordinate).rgb;\n" +
                "\n" +
                "    gl_FragColor = vec4((textureColor * centerMultiplier - (leftTextureColor * edgeMultiplier + rightTextureColor * edgeMultiplier + topTextureColor * edgeMultiplier + bottomTextureColor * edgeMultiplier)), texture2D(sTexture, bottomTextureCoordinate).w);\n" +
                "}";
    }

    /**
     * The steps are added to aTextureCoord before uTexMatrix is applied, so the neighbours lie one
     * pixel away in the untransformed texture and are then mapped with the same matrix as the
     * centre coordinate. Computing the weights here keeps them out of the per-pixel work.
     */
    @Override
    public final String getVertexShader() {
        return "\n" +
                "uniform mat4 uMVPMatrix;\n" +
                "uniform mat4 uTexMatrix;\n" +
                "attribute vec4 aPosition;\n" +
                "attribute vec4 aTextureCoord;\n" +
                "varying vec2 vTextureCoord;\n" +
                "\n" +
                "uniform float imageWidthFactor; \n" +
                "uniform float imageHeightFactor; \n" +
                "uniform float sharpness;\n" +
                "\n" +
                "varying vec2 leftTextureCoordinate;\n" +
                "varying vec2 rightTextureCoordinate; \n" +
                "varying vec2 topTextureCoordinate;\n" +
                "varying vec2 bottomTextureCoordinate;\n" +
                "\n" +
                "varying float centerMultiplier;\n" +
                "varying float edgeMultiplier;\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "     gl_Position = uMVPMatrix * aPosition;\n" +
                "    \n" +
                "    mediump vec2 widthStep = vec2(imageWidthFactor, 0.0);\n" +
                "    mediump vec2 heightStep = vec2(0.0, imageHeightFactor);\n" +
                "    \n" +
                "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
                "    vec2 leftTextureCoordinateOriginal = aTextureCoord.xy - widthStep;\n" +
                "    leftTextureCoordinate = (uTexMatrix * vec4(leftTextureCoordinateOriginal.x, leftTextureCoordinateOriginal.y, 0, 1)).xy;\n" +
                "    vec2 rightTextureCoordinateOriginal = aTextureCoord.xy + widthStep;\n" +
                "    rightTextureCoordinate = (uTexMatrix * vec4(rightTextureCoordinateOriginal.x, rightTextureCoordinateOriginal.y, 0, 1)).xy;\n" +
                "    vec2 topTextureCoordinateOriginal = aTextureCoord.xy + heightStep;\n" +
                "    topTextureCoordinate = (uTexMatrix * vec4(topTextureCoordinateOriginal.x, topTextureCoordinateOriginal.y, 0, 1)).xy;     \n" +
                "    vec2 bottomTextureCoordinateOriginal = aTextureCoord.xy - heightStep;\n" +
                "    bottomTextureCoordinate = (uTexMatrix * vec4(bottomTextureCoordinateOriginal.x, bottomTextureCoordinateOriginal.y, 0, 1)).xy;\n" +
                "    \n" +
                "    centerMultiplier = 1.0 + 4.0 * sharpness;\n" +
                "    edgeMultiplier = sharpness;\n" +
                "}";
    }

    @Override
    public final void onCreate(int program) {
        super.onCreate(program);
        sharpnessLocation = GLES20.glGetUniformLocation(program, "sharpness");
        Egloo.checkGlProgramLocation(sharpnessLocation, "sharpness");
        imageWidthFactorLocation = GLES20.glGetUniformLocation(program, "imageWidthFactor");
        Egloo.checkGlProgramLocation(imageWidthFactorLocation, "imageWidthFactor");
        imageHeightFactorLocation = GLES20.glGetUniformLocation(program, "imageHeightFactor");
        Egloo.checkGlProgramLocation(imageHeightFactorLocation, "imageHeightFactor");
    }

    @Override
    public final void setSize(int width, int height) {
        super.setSize(width, height);
        this.width = width;
        this.height = height;
    }

    @Override
    public final float getVolume() {
        // The bounds -4 and 4 match the documented range of sharpness, as in setVolume.
        return FloatMath.inverseLerp(-4.0F, 4.0F, sharpness);
    }

    @Override
    public final void setVolume(float volume) {
        this.sharpness = FloatMath.lerp(-4.0F, 4.0F, volume);
    }

    @Override
    protected final BaseFilter onCopy() {
        return new CameraViewSharpnessFilter(sharpness);
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] texMatrix) {
        super.onPreDraw(presentationTimeUs, texMatrix);
        GLES20.glUniform1f(sharpnessLocation, sharpness);
        Egloo.checkGlError("glUniform1f");
        // 1/width is the size of one pixel in texture units; for example, a width of 1920 gives
        // about 0.00052.
        GLES20.glUniform1f(imageWidthFactorLocation, 1f / width);
        Egloo.checkGlError("glUniform1f");
        GLES20.glUniform1f(imageHeightFactorLocation, 1f / height);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        sharpnessLocation = -1;
        imageWidthFactorLocation = -1;
        imageHeightFactorLocation = -1;
    }
}
