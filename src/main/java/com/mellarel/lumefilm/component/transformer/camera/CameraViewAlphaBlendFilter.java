package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter;
import unnamed.GlTextureFilter;
import unnamed.ShaderText;

/**
 * Mixes the second texture's colour over the first by its own alpha times mixturePercent (the
 * default 0.5 as GPUImage's), keeping the first texture's alpha. The Alpha blend mode.
 */
public final class CameraViewAlphaBlendFilter extends GlTextureFilter {
    public float mixturePercent = 0.5f;
    public int mixturePercentLocation = -1;

    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageAlphaBlendFilter.ALPHA_BLEND_FRAGMENT_SHADER);
    }

    @Override
    public final void onCreate(int programHandle) {
        super.onCreate(programHandle);
        mixturePercentLocation = GLES20.glGetUniformLocation(programHandle, "mixturePercent");
        Egloo.checkGlProgramLocation(mixturePercentLocation, "mixturePercent");
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] transformMatrix) {
        super.onPreDraw(presentationTimeUs, transformMatrix);
        GLES20.glUniform1f(mixturePercentLocation, mixturePercent);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        mixturePercentLocation = -1;
    }
}
