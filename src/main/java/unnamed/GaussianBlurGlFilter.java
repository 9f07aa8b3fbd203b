package unnamed;

import com.otaliastudios.cameraview.filter.NoFilter;

import java.util.ArrayList;

/**
 * The gaussian blur effect as a group of passes: the pass-through filter, then a horizontal and a
 * vertical BlurPass, each blurSize texels wide (FilterChainKt sets the three together).
 */
public final class GaussianBlurGlFilter extends CameraFilterGroup {
    public float blurSize;

    public GaussianBlurGlFilter() {
        super(passes());
    }

    private static ArrayList passes() {
        ArrayList passes = new ArrayList();
        passes.add(new NoFilter());
        passes.add(new BlurPass());
        passes.add(new BlurPass());
        return passes;
    }
}
