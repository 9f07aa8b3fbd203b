package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageDarkenBlendFilter;

/** A filter pack's blend picture over the frame in the Darken mode (BlendMode2.Darken), GPUImage's shader. */
public final class BlendFilter4 extends GlTextureFilter {
    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageDarkenBlendFilter.DARKEN_BLEND_FRAGMENT_SHADER);
    }
}
