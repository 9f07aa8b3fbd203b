package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageExclusionBlendFilter;

/** A filter pack's blend picture over the frame in the Exclusion mode (BlendMode2.Exclusion), GPUImage's shader. */
public final class BlendFilter6 extends GlTextureFilter {
    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageExclusionBlendFilter.EXCLUSION_BLEND_FRAGMENT_SHADER);
    }
}
