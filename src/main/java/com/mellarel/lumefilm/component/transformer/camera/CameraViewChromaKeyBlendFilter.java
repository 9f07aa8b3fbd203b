/*
 * Runs GPUImage's chroma-key blend shader, trimmed by ShaderText, as a camera texture filter with
 * three tunable uniforms. onCreate looks up each uniform's location once the program exists,
 * onPreDraw pushes the current field values before every draw, and onDestroy resets the locations
 * to -1, so a field changed between draws shows on the next frame.
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageChromaKeyBlendFilter;
import unnamed.GlTextureFilter;
import unnamed.ShaderText;

/**
 * Shows the second texture where the first is near colorToReplace in chroma: within
 * thresholdSensitivity fully, fading out over smoothing beyond it. The defaults are GPUImage's
 * (0.4, 0.1, green). The Chroma key blend mode.
 */
public final class CameraViewChromaKeyBlendFilter extends GlTextureFilter {
    public float thresholdSensitivity = 0.4f;
    public float smoothing = 0.1f;
    /**
     * Read as three floats from index 0 on each draw; the array itself is final, but its entries
     * can be rewritten in place, for example {0, 0, 1} to key out blue instead of green.
     */
    public final float[] colorToReplace = {0f, 1f, 0f};
    public int thresholdSensitivityLocation = -1;
    public int smoothingLocation = -1;
    public int colorToReplaceLocation = -1;

    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageChromaKeyBlendFilter.CHROMA_KEY_BLEND_FRAGMENT_SHADER);
    }

    @Override
    public final void onCreate(int programHandle) {
        super.onCreate(programHandle);
        // Each location is checked right after it is fetched, so a uniform name the shader lacks
        // is reported at creation rather than at the first draw.
        thresholdSensitivityLocation = GLES20.glGetUniformLocation(programHandle, "thresholdSensitivity");
        Egloo.checkGlProgramLocation(thresholdSensitivityLocation, "thresholdSensitivity");
        smoothingLocation = GLES20.glGetUniformLocation(programHandle, "smoothing");
        Egloo.checkGlProgramLocation(smoothingLocation, "smoothing");
        colorToReplaceLocation = GLES20.glGetUniformLocation(programHandle, "colorToReplace");
        Egloo.checkGlProgramLocation(colorToReplaceLocation, "colorToReplace");
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] transformMatrix) {
        super.onPreDraw(presentationTimeUs, transformMatrix);
        GLES20.glUniform1f(thresholdSensitivityLocation, thresholdSensitivity);
        GLES20.glUniform1f(smoothingLocation, smoothing);
        GLES20.glUniform3fv(colorToReplaceLocation, 1, colorToReplace, 0);
        Egloo.checkGlError("glUniform");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        thresholdSensitivityLocation = -1;
        smoothingLocation = -1;
        colorToReplaceLocation = -1;
    }
}
