package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSoftLightBlendFilter;

/** A filter pack's blend picture over the frame in the SoftLight mode (BlendMode2.SoftLight), GPUImage's shader. */
public final class BlendFilter20 extends GlTextureFilter {
    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageSoftLightBlendFilter.SOFT_LIGHT_BLEND_FRAGMENT_SHADER);
    }
}
