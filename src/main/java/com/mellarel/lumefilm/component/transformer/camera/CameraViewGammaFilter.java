/*
 * Raises each RGB channel of the camera texture to the power gamma and leaves alpha unchanged.
 * onCreate finds the uniform location, and onPreDraw uploads gamma every frame, so a changed field
 * shows on the next frame. onDestroy resets the location to -1.
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;
import com.otaliastudios.cameraview.filter.BaseFilter;

public final class CameraViewGammaFilter extends BaseFilter {
    /**
     * With gamma 2, 0.5 becomes 0.25 and the image darkens; with gamma 0.5, 0.25 becomes 0.5 and
     * it brightens. Values of 0 and 1 stay fixed for any positive gamma.
     */
    private static final String GAMMA_FILTER_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nuniform samplerExternalOES sTexture;\nvarying vec2 vTextureCoord;\n\n uniform float gamma;\n \n void main()\n {\n    vec4 textureColor = texture2D(sTexture, vTextureCoord);\n    \n    gl_FragColor = vec4(pow(textureColor.rgb, vec3(gamma)), textureColor.w);\n }";
    public float gamma;
    public int gammaLocation;

    public CameraViewGammaFilter(float gamma) {
        this.gammaLocation = -1;
        this.gamma = gamma;
    }

    @Override
    public final String getFragmentShader() {
        return GAMMA_FILTER_FRAGMENT_SHADER;
    }

    @Override
    public final void onCreate(int programHandle) {
        super.onCreate(programHandle);
        int glGetUniformLocation = GLES20.glGetUniformLocation(programHandle, "gamma");
        this.gammaLocation = glGetUniformLocation;
        Egloo.checkGlProgramLocation(glGetUniformLocation, "gamma");
    }

    @Override
    protected final BaseFilter onCopy() {
        return new CameraViewGammaFilter(this.gamma);
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] transformMatrix) {
        super.onPreDraw(presentationTimeUs, transformMatrix);
        GLES20.glUniform1f(this.gammaLocation, this.gamma);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.gammaLocation = -1;
    }

    /**
     * The default of 1 leaves colours unchanged.
     */
    public CameraViewGammaFilter() {
        this(1.0f);
    }
}
