package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter;

/** A filter pack's blend picture over the frame in the Multiply mode (BlendMode2.Multiply), GPUImage's shader. */
public final class BlendFilter11 extends GlTextureFilter {
    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageMultiplyBlendFilter.MULTIPLY_BLEND_FRAGMENT_SHADER);
    }
}
