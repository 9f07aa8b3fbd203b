/*
 * Blends two input textures with mix, weighting the second by mixturePercent and blending alpha
 * the same way. The VolumeControl getter and setter read and write mixturePercent directly.
 * onCreate finds its uniform location, onPreDraw uploads it every frame, and onDestroy resets the
 * location to -1.
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;

import unnamed.GlTextureFilter;
import unnamed.ShaderText;
import unnamed.VolumeControl;

public final class CameraViewDissolveBlendFilter extends GlTextureFilter implements VolumeControl {
    /**
     * Starts at an even blend. mix computes a * (1 - p) + b * p, so with p = 0.25, a = 0.8 and b =
     * 0.4 the result is 0.6 + 0.1 = 0.7. A value of 0 shows only the first texture and 1 only the
     * second.
     */
    public float mixturePercent = 0.5f;
    public int mixturePercentLocation = -1;

    @Override
    public final String getFragmentShader() {
        return ShaderText.trim("varying highp vec2 textureCoordinate;\n varying highp vec2 textureCoordinate2;\n\n uniform sampler2D inputImageTexture;\n uniform sampler2D inputImageTexture2;\n uniform lowp float mixturePercent;\n \n void main()\n {\n    lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n    lowp vec4 textureColor2 = texture2D(inputImageTexture2, textureCoordinate2);\n    \n    gl_FragColor = mix(textureColor, textureColor2, mixturePercent);\n }");
    }

    @Override
    public final float getVolume() {
        return this.mixturePercent;
    }

    @Override
    public final void onCreate(int programHandle) {
        super.onCreate(programHandle);
        int glGetUniformLocation = GLES20.glGetUniformLocation(programHandle, "mixturePercent");
        this.mixturePercentLocation = glGetUniformLocation;
        Egloo.checkGlProgramLocation(glGetUniformLocation, "mixturePercent");
    }

    @Override
    public final void setVolume(float volume) {
        this.mixturePercent = volume;
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] transformMatrix) {
        super.onPreDraw(presentationTimeUs, transformMatrix);
        GLES20.glUniform1f(this.mixturePercentLocation, this.mixturePercent);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.mixturePercentLocation = -1;
    }
}
