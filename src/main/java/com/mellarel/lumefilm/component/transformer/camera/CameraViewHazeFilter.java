/*
 * Lifts or adds haze on camera frames by subtracting a white veil whose amount d changes linearly
 * with the vertical texture coordinate, then stretching what remains back over the range. The two
 * parameters are public fields that onPreDraw uploads on every draw, using uniform locations that
 * onCreate looks up, so onCreate has to run first.
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;
import com.otaliastudios.cameraview.filter.BaseFilter;

/**
 * 迷雾
 */
public final class CameraViewHazeFilter extends BaseFilter {

    /**
     * 距离
     */
    public float distance;
    /**
     * 斜率
     */
    public float slope;
    public int distanceLocation;
    public int slopeLocation;

    /**
     * 迷雾
     */
    public CameraViewHazeFilter(float distance, float slope) {
        this.distance = distance;
        this.slope = slope;
        distanceLocation = -1;
        slopeLocation = -1;
    }

    public CameraViewHazeFilter() {
        this(0.2F, 0.0F);
    }

    /**
     * For each pixel, d = y*slope + distance and c = (c - d)/(1 - d) is applied to all four
     * channels, alpha included. Example with the defaults distance 0.2 and slope 0: a channel of
     * 0.6 becomes (0.6-0.2)/0.8 = 0.5, and any channel at or below 0.2 ends at zero or below. A
     * nonzero slope makes the veil stronger toward one end of the frame.
     */
    @Override
    public final String getFragmentShader() {
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "varying vec2 vTextureCoord;\n" +
                "\n" +
                "uniform float distance;\n" +
                "uniform float slope;\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "\t//todo reconsider precision modifiers\t \n" +
                "\t vec4 color = vec4(1.0);//todo reimplement as a parameter\n" +
                "\n" +
                "\t float  d = vTextureCoord.y * slope  +  distance; \n" +
                "\n" +
                "\t vec4 c = texture2D(sTexture, vTextureCoord) ; // consider using unpremultiply\n" +
                "\n" +
                "\t c = (c - d * color) / (1.0 -d);\n" +
                "\n" +
                "\t gl_FragColor = c; //consider using premultiply(c);\n" +
                "}";
    }

    @Override
    public final void onCreate(int program) {
        super.onCreate(program);
        distanceLocation = GLES20.glGetUniformLocation(program, "distance");
        Egloo.checkGlProgramLocation(distanceLocation, "distance");
        slopeLocation = GLES20.glGetUniformLocation(program, "slope");
        Egloo.checkGlProgramLocation(slopeLocation, "slope");
    }

    @Override
    protected final BaseFilter onCopy() {
        // Only the parameter values carry over; the copy gets its own locations from its own
        // onCreate.
        return new CameraViewHazeFilter(distance, slope);
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] texMatrix) {
        super.onPreDraw(presentationTimeUs, texMatrix);
        GLES20.glUniform1f(distanceLocation, distance);
        Egloo.checkGlError("glUniform1f");
        GLES20.glUniform1f(slopeLocation, slope);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        distanceLocation = -1;
        slopeLocation = -1;
    }
}
