package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;

/** A filter pack's blend picture over the frame in the Screen mode (BlendMode2.Screen), GPUImage's shader. */
public final class BlendFilter13 extends GlTextureFilter {
    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageScreenBlendFilter.SCREEN_BLEND_FRAGMENT_SHADER);
    }
}
