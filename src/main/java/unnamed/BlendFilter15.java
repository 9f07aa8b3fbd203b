package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBlendFilter;

/** A filter pack's blend picture over the frame in the Color mode (BlendMode2.Color), GPUImage's shader. */
public final class BlendFilter15 extends GlTextureFilter {
    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageColorBlendFilter.COLOR_BLEND_FRAGMENT_SHADER);
    }
}
