package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminosityBlendFilter;

/** A filter pack's blend picture over the frame in the Luminosity mode (BlendMode2.Luminosity), GPUImage's shader. */
public final class BlendFilter18 extends GlTextureFilter {
    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageLuminosityBlendFilter.LUMINOSITY_BLEND_FRAGMENT_SHADER);
    }
}
