package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationBlendFilter;

/** A filter pack's blend picture over the frame in the Saturation mode (BlendMode2.Saturation), GPUImage's shader. */
public final class BlendFilter17 extends GlTextureFilter {
    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageSaturationBlendFilter.SATURATION_BLEND_FRAGMENT_SHADER);
    }
}
