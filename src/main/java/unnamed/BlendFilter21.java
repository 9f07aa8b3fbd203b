package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSubtractBlendFilter;

/** A filter pack's blend picture over the frame in the Subtract mode (BlendMode2.Subtract), GPUImage's shader. */
public final class BlendFilter21 extends GlTextureFilter {
    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageSubtractBlendFilter.SUBTRACT_BLEND_FRAGMENT_SHADER);
    }
}
