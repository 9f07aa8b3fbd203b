/*
 * Scales each RGB channel's distance from mid-grey 0.5 by contrast and leaves alpha unchanged, in
 * a shader that samples the camera texture. onCreate finds the uniform location, onPreDraw uploads
 * the current contrast every frame, and onDestroy sets the location back to -1.
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;
import com.otaliastudios.cameraview.filter.BaseFilter;

public final class CameraViewContrastFilter extends BaseFilter {
    /**
     * With contrast 1.2, 0.75 becomes (0.25 * 1.2) + 0.5 = 0.8 and 0.5 stays 0.5; a contrast of 1
     * changes nothing and 0 gives flat grey.
     */
    private static final String CONTRAST_FILTER_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nuniform samplerExternalOES sTexture;\nvarying vec2 vTextureCoord;\n\n uniform lowp float contrast;\n \n void main()\n {\n     lowp vec4 textureColor = texture2D(sTexture, vTextureCoord);\n     \n     gl_FragColor = vec4(((textureColor.rgb - vec3(0.5)) * contrast + vec3(0.5)), textureColor.w);\n }";
    public float contrast;
    public int contrastLocation;

    public CameraViewContrastFilter(float contrast) {
        this.contrastLocation = -1;
        this.contrast = contrast;
    }

    @Override
    public final String getFragmentShader() {
        return CONTRAST_FILTER_FRAGMENT_SHADER;
    }

    @Override
    public final void onCreate(int programHandle) {
        super.onCreate(programHandle);
        int glGetUniformLocation = GLES20.glGetUniformLocation(programHandle, "contrast");
        this.contrastLocation = glGetUniformLocation;
        Egloo.checkGlProgramLocation(glGetUniformLocation, "contrast");
    }

    @Override
    protected final BaseFilter onCopy() {
        // The copy keeps contrast and finds its own location in onCreate.
        return new CameraViewContrastFilter(this.contrast);
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] transformMatrix) {
        super.onPreDraw(presentationTimeUs, transformMatrix);
        GLES20.glUniform1f(this.contrastLocation, this.contrast);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.contrastLocation = -1;
    }

    /**
     * The default 1.2 slightly raises contrast rather than leaving the image as it is.
     */
    public CameraViewContrastFilter() {
        this(1.2f);
    }
}
