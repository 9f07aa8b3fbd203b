package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;

/** A filter pack's blend picture over the frame in the Normal mode (BlendMode2.Normal), GPUImage's shader. */
public final class BlendFilter23 extends GlTextureFilter {
    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageNormalBlendFilter.NORMAL_BLEND_FRAGMENT_SHADER);
    }
}
