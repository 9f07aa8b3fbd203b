package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageDifferenceBlendFilter;

/** A filter pack's blend picture over the frame in the Difference mode (BlendMode2.Difference), GPUImage's shader. */
public final class BlendFilter0 extends GlTextureFilter {
    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageDifferenceBlendFilter.DIFFERENCE_BLEND_FRAGMENT_SHADER);
    }
}
