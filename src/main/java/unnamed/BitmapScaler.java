/*
 * Static bitmap helpers: one crops the centre of a bitmap to a given width-to-height ratio, the
 * other shrinks a bitmap so its longer side is at most 1000 pixels while keeping proportions. Both
 * return the input bitmap itself when nothing needs to change, so callers may get back the same
 * object they passed in.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import kotlin.math.MathKt;

public abstract class BitmapScaler
{
    public static final Bitmap centerCropToRatio(Bitmap src, float ratio)
    {
        // A NaN, infinite or zero ratio leaves the bitmap untouched.
        if (!Float.isNaN(ratio) && !Float.isInfinite(ratio) && ratio != 0.0f) {
            int srcWidth = src.getWidth();
            int height = src.getHeight();
            int i = srcWidth;
            int scaledWidth = srcWidth;
            int scaledHeight = height;
            // A source wider than the ratio keeps its height and trims its width, otherwise it
            // keeps its width and trims its height; e.g. 400x200 with ratio 1 gives 2 > 1, so the
            // target is 200x200.
            if ((float) srcWidth / height > ratio) {
                float f = scaledHeight;
                scaledWidth = MathKt.roundToInt(ratio * f);
                scaledHeight = height;
                i = srcWidth;
            } else {
                float f = scaledWidth;
                scaledHeight = MathKt.roundToInt(f / ratio);
                scaledWidth = srcWidth;
            }
            // If rounding leaves both sides unchanged, no crop is made.
            if (scaledWidth != i || scaledHeight != height) {
                Matrix m = new Matrix();
                float sx = (float) scaledWidth / srcWidth;
                float sy = (float) scaledHeight / height;
                float scale = Math.max(sx, sy);
                m.setScale(scale, scale);
                int roundFloatToInt = MathKt.roundToInt(scaledWidth / scale);
                int aw = roundFloatToInt;
                int ah = MathKt.roundToInt(scaledHeight / scale);
                // aw / 2 is integer division; for 400x200 to 200x200, startX = (int)(200 - 100) =
                // 100 and startY = 0.
                int startX = (int) (srcWidth * 0.5f - aw / 2);
                int startY = (int) (height * 0.5f - ah / 2);
                // Each start is clamped so the window stays inside the bitmap and never goes below
                // 0; the true flag turns on filtering.
                return Bitmap.createBitmap(src, Math.max(Math.min(startX, srcWidth - aw), 0), Math.max(Math.min(startY, height - ah), 0), roundFloatToInt, ah, m, true);
            }
            return src;
        } else {
            return src;
        }
    }

    public static final Bitmap downscaleToLimit(Bitmap src)
    {
        int srcWidth = src.getWidth();
        int height = src.getHeight();
        if (srcWidth <= 1000 && height <= 1000) {
            return src;
        } else {
            // Only the longer side sets the factor, e.g. 3000x1500 gives 1/3, so the result is
            // 1000x500.
            float scale = 1000.0f / Math.max(srcWidth, height);
            return Bitmap.createScaledBitmap(src, MathKt.roundToInt(srcWidth * scale), MathKt.roundToInt(height * scale), true);
        }
    }
}
