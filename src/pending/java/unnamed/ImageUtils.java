/*
 * Static helpers for bitmaps and blend modes. findContentBounds copies the pixels once and scans
 * inward from each edge to find the opaque content box as fractions of the image size.
 * parseBlendMode maps a lower camel case name to a BlendMode2 value.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

public abstract class ImageUtils {

    public static final ConstantsInstance defaultInstance = new ConstantsInstance();

    /**
     * Returns the bounds of the non-transparent pixels, each edge scaled by the
     * bitmap's width or height minus one.
     */
    public final static RectF findContentBounds(Bitmap img) {
        // These defaults apply when no pixel is found: for a fully transparent 100x100 bitmap,
        // left and top stay 0 and right and bottom stay 100, giving 100/99 for both far edges.
        int top = 0, bottom = img.getHeight(), left = 0, right = img.getWidth();

        int w = img.getWidth(), h = img.getHeight();
        int pix[] = new int[w * h];
        // A single bulk copy into a row-major array, where pixel (x, y) sits at x + y * width.
        img.getPixels(pix, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());

        // left bound
        exitloop:
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                // Any non-zero ARGB int counts as content, including a pixel with zero alpha but
                // non-zero colour bits.
                if (pix[x + y * img.getWidth()] != Color.TRANSPARENT) {
                    left = x;
                    break exitloop;
                }
            }
        }

        // top bound
        exitloop:
        for (int y = 0; y < img.getHeight(); y++) {
            // Columns before left are already known to be transparent, so the row scan starts at
            // left.
            for (int x = left; x < img.getWidth(); x++) {
                if (pix[x + y * img.getWidth()] != Color.TRANSPARENT) {
                    top = y;
                    break exitloop;
                }
            }
        }

        // right bound
        exitloop:
        for (int x = img.getWidth() - 1; x >= left; x--) {
            // Rows above top hold no content, so the column scan stops at top.
            for (int y = img.getHeight() - 1; y >= top; y--) {
                if (pix[x + y * img.getWidth()] != Color.TRANSPARENT) {
                    right = x;
                    break exitloop;
                }
            }
        }

        // bottom bound
        exitloop:
        for (int y = img.getHeight() - 1; y >= top; y--) {
            // The same bounds hold here: rows above top and columns before left are skipped.
            for (int x = img.getWidth() - 1; x >= left; x--) {
                if (pix[x + y * img.getWidth()] != Color.TRANSPARENT) {
                    bottom = y;
                    break exitloop;
                }
            }
        }

        // For example, a 10x10 bitmap whose only opaque pixel is (3, 7) gives left = right = 3 and
        // top = bottom = 7, so the rect is (0.333, 0.778, 0.333, 0.778).
        return new RectF((float) left / (img.getWidth() - 1f), (float) top / (img.getHeight() - 1f),
                (float) right / (img.getWidth() - 1f), (float) bottom / (img.getHeight() - 1f));
    }

    /**
     * null and any name without a case fall back to Normal. Matching is exact and case-sensitive,
     * so "Multiply" with a capital M yields Normal.
     */
    public static final BlendMode2 parseBlendMode(String $this$toBlendMode) {
        if ($this$toBlendMode == null) {
            return BlendMode2.Normal;
        }
        switch ($this$toBlendMode) {
            case "":
                return BlendMode2.Hue;
            case "colorBurn":
                return BlendMode2.ColorBurn;
            case "colorDodge":
                return BlendMode2.ColorDodge;
            case "color":
                return BlendMode2.Color;
            case "difference":
                return BlendMode2.Difference;
            case "darken":
                return BlendMode2.Darken;
            case "screen":
                return BlendMode2.Screen;
            case "lighten":
                return BlendMode2.Lighten;
            case "multiply":
                return BlendMode2.Multiply;
            case "exclusion":
                return BlendMode2.Exclusion;
            case "luminosity":
                return BlendMode2.Luminosity;
            case "hardLight":
                return BlendMode2.HardLight;
            case "saturation":
                return BlendMode2.Saturation;
            case "softLight":
                return BlendMode2.SoftLight;
            case "overlay":
                return BlendMode2.Overlay;
            case "normal":
                return BlendMode2.Normal;
            default:
                return BlendMode2.Normal;
        }
    }
}
