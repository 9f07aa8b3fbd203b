/*
 * An item filter that accepts dimensions whose aspect ratio equals the stored value. With zero
 * margin on each side, a ratio must match it exactly, and a NaN ratio never passes.
 */
package unnamed;

public final class ToleranceMatcher implements ItemFilter {
    public final float tolerance;

    public ToleranceMatcher(float f) {
        this.tolerance = f;
    }

    @Override
    public final boolean accept(Dimensions dimensions) {
        float a = CaptureUtils.aspectRatio(dimensions.width, dimensions.height).value();
        float f = this.tolerance;
        return a >= f - 0.0f && a <= f + 0.0f;
    }
}
