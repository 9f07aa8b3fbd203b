package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBurnBlendFilter;

/** A filter pack's blend picture over the frame in the ColorBurn mode (BlendMode2.ColorBurn), GPUImage's shader. */
public final class BlendFilter2 extends GlTextureFilter {
    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageColorBurnBlendFilter.COLOR_BURN_BLEND_FRAGMENT_SHADER);
    }
}
