package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSourceOverBlendFilter;

/** A filter pack's blend picture over the frame in the SourceOver mode (BlendMode2.SourceOver), GPUImage's shader. */
public final class BlendFilter1 extends GlTextureFilter {
    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageSourceOverBlendFilter.SOURCE_OVER_BLEND_FRAGMENT_SHADER);
    }
}
