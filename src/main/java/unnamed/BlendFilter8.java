package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLightenBlendFilter;

/** A filter pack's blend picture over the frame in the Lighten mode (BlendMode2.Lighten), GPUImage's shader. */
public final class BlendFilter8 extends GlTextureFilter {
    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageLightenBlendFilter.LIGHTEN_BLEND_FRAGMENT_SHADER);
    }
}
