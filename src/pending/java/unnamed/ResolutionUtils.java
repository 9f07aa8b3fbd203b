/*
 * Computes target sizes and scale factors from a requested size, a FitMode and optional pixel
 * limits. A dimension that is not a PixelSize becomes a sentinel: Integer.MIN_VALUE for FitMode
 * ordinal 0 and Integer.MAX_VALUE for ordinal 1. packSize leaves sentinels uncapped. computeScale
 * takes the larger or the smaller axis ratio, chosen by ordinal, and caps it at the pixel limits.
 */
package unnamed;

public abstract class ResolutionUtils {

    public static final long packSize(int width, int height,

                                       Size2 hint



                                       ,
                                       FitMode fitMode, Size2 maxDims




    ) {
        // A specified hint replaces both incoming dimensions.
        if (!SafeComparisons.objectsEqual(hint, Size2.UNSPECIFIED)) {
            width = dimensionOrDefault(hint.width, fitMode);
            height = dimensionOrDefault(hint.height, fitMode);
        }

        Dimension2 maxW = maxDims.width;
        Dimension2 maxH = maxDims.height;

        if (maxW instanceof PixelSize) {
            // A sentinel value skips the cap and stays as it is.
            if (width != Integer.MIN_VALUE && width != Integer.MAX_VALUE) {
                int px = ((PixelSize) maxW).px;
                if (width > px) width = px;
            }
        }

        if (maxH instanceof PixelSize) {
            if (height != Integer.MIN_VALUE && height != Integer.MAX_VALUE) {
                int px = ((PixelSize) maxH).px;
                if (height > px) height = px;
            }
        }

        // Width fills the high 32 bits and height the low 32; with a max width of 1080 px, 4000 by
        // 3000 packs as 1080 << 32 | 3000.
        return (((long) width) << 32) | ((long) height & 0xFFFFFFFFL);
    }

    public static final double computeScale(int baseWidth, int baseHeight, int widthContraint, int heightContraint, FitMode fitMode, Size2 maxDims) {
        double widthScale = widthContraint / (double) baseWidth;
        double heightScale = heightContraint / (double) baseHeight;

        double result;
        // For a 200 by 100 base and a 100 by 100 constraint, the ratios are 0.5 and 1.0, so
        // ordinal 0 yields 1.0 and ordinal 1 yields 0.5. A base of zero makes a ratio infinite or
        // NaN.
        switch (fitMode.ordinal()) {
            case 0:
                result = Math.max(widthScale, heightScale);
                break;
            case 1:
                result = Math.min(widthScale, heightScale);
                break;
            default:
                CompatHelper.throwUnsupported();
                return 0.0D;
        }

        Dimension2 maxW = maxDims.width;
        if (maxW instanceof PixelSize) {
            double px = ((PixelSize) maxW).px;
            double rightLimit = px / baseWidth;
            // With a max width of 150 px the limit is 150 / 200 = 0.75, which caps 1.0 but leaves
            // 0.5 unchanged.
            if (result > rightLimit) result = rightLimit;
        }

        Dimension2 maxH = maxDims.height;
        if (maxH instanceof PixelSize) {
            double px = ((PixelSize) maxH).px;
            double bottomLimit = px / baseHeight;
            if (result > bottomLimit) result = bottomLimit;
        }

        return result;
    }

    public static int dimensionOrDefault(Dimension2 dim, FitMode fitMode) {
        if (dim instanceof PixelSize) {
            return ((PixelSize) dim).px;
        } else {
            int defaultSize;
            switch (fitMode.ordinal()) {
                case 0:
                    defaultSize = Integer.MIN_VALUE;
                    break;
                case 1:
                    defaultSize = Integer.MAX_VALUE;
                    break;
                default:
                    CompatHelper.throwUnsupported();
                    return 0;
            }
            return defaultSize;
        }
    }
}
