/*
 * CameraView filter that stretches levels so minLevel maps to black and maxLevel to white; each
 * RGB channel becomes (c - min) / (max - min), and alpha is kept. onCreate finds both uniform
 * locations once the program is built. onPreDraw uploads the current levels every frame, so field
 * changes show on the next frame. onDestroy sets the locations back to -1.
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;
import com.otaliastudios.cameraview.filter.BaseFilter;
import kotlin.text.StringsKt;

public final class CameraViewBlackWhiteLevelsFilter extends BaseFilter {
    public float maxLevel;
    public int maxLevelLocation;
    public float minLevel;
    public int minLevelLocation;

    public CameraViewBlackWhiteLevelsFilter(float minLevel, float maxLevel) {
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
    }

    @Override
    public final String getFragmentShader() {
        // The shader body is written for a sampler2D and renamed to the external-texture names
        // CameraView uses. The full declaration is replaced first; replacing inputImageTexture
        // first would leave "uniform sampler2D sTexture", which cannot sample an external texture.
        return ("#extension GL_OES_EGL_image_external : require"
                + StringsKt.replace(StringsKt.replace(StringsKt.replace("\n            precision mediump float;\n            varying vec2 textureCoordinate;\n            uniform sampler2D inputImageTexture;\n            \n            uniform float inputMin;\n            uniform float inputMax;\n\n            void main() {\n                vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n                vec3 outColor = (textureColor.rgb - vec3(inputMin)) / (inputMax - inputMin);\n                gl_FragColor = vec4(outColor, textureColor.a);\n            }\n        ", "sampler2D inputImageTexture", "samplerExternalOES sTexture", false), "inputImageTexture", "sTexture", false), "textureCoordinate", "vTextureCoord", false));
    }

    @Override
    public final void onCreate(int programHandle) {
        super.onCreate(programHandle);
        int glGetUniformLocation = GLES20.glGetUniformLocation(programHandle, "inputMin");
        this.minLevelLocation = glGetUniformLocation;
        Egloo.checkGlProgramLocation(glGetUniformLocation, "inputMin");
        int glGetUniformLocation2 = GLES20.glGetUniformLocation(programHandle, "inputMax");
        this.maxLevelLocation = glGetUniformLocation2;
        Egloo.checkGlProgramLocation(glGetUniformLocation2, "inputMax");
    }

    @Override
    protected final BaseFilter onCopy() {
        // Only the levels are copied; the copy finds its own uniform locations in its own
        // onCreate.
        return new CameraViewBlackWhiteLevelsFilter(this.minLevel, this.maxLevel);
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] transformMatrix) {
        super.onPreDraw(presentationTimeUs, transformMatrix);
        GLES20.glUniform1f(this.minLevelLocation, this.minLevel);
        Egloo.checkGlError("glUniform1f");
        GLES20.glUniform1f(this.maxLevelLocation, this.maxLevel);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.minLevelLocation = -1;
        this.maxLevelLocation = -1;
    }

    /**
     * 0 and 1 leave colours unchanged: (c - 0) / 1 = c. By contrast, with 0.2 and 0.8, c = 0.5
     * stays 0.5 and c = 0.2 becomes 0.
     */
    public CameraViewBlackWhiteLevelsFilter() {
        this(0.0f, 1.0f);
    }
}
