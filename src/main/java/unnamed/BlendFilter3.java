package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorDodgeBlendFilter;

/** A filter pack's blend picture over the frame in the ColorDodge mode (BlendMode2.ColorDodge), GPUImage's shader. */
public final class BlendFilter3 extends GlTextureFilter {
    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageColorDodgeBlendFilter.COLOR_DODGE_BLEND_FRAGMENT_SHADER);
    }
}
