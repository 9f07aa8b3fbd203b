package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueBlendFilter;

/** A filter pack's blend picture over the frame in the Hue mode (BlendMode2.Hue), GPUImage's shader. */
public final class BlendFilter16 extends GlTextureFilter {
    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageHueBlendFilter.HUE_BLEND_FRAGMENT_SHADER);
    }
}
