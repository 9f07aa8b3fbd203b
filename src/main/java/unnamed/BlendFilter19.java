package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLinearBurnBlendFilter;

/** A filter pack's blend picture over the frame in the LinearBurn mode (BlendMode2.LinearBurn), GPUImage's shader. */
public final class BlendFilter19 extends GlTextureFilter {
    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageLinearBurnBlendFilter.LINEAR_BURN_BLEND_FRAGMENT_SHADER);
    }
}
