package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;

/** A filter pack's blend picture over the frame in the Overlay mode (BlendMode2.Overlay), GPUImage's shader. */
public final class BlendFilter12 extends GlTextureFilter {
    @Override
    public final String getFragmentShader() {
        return ShaderText.trim(GPUImageOverlayBlendFilter.OVERLAY_BLEND_FRAGMENT_SHADER);
    }
}
