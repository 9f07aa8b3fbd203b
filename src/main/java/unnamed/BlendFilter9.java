package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageAddBlendFilter;

/** A filter pack's blend picture over the frame in the Add mode (BlendMode2.Add), GPUImage's shader. */
public final class BlendFilter9 extends GlTextureFilter {
    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageAddBlendFilter.ADD_BLEND_FRAGMENT_SHADER);
    }
}
