/*
 * Computes the mean and population standard deviation of each CIELAB channel of a bitmap. A bitmap
 * wider or taller than 64 pixels is first shrunk into a copy, its ARGB pixels are read into an
 * array, and the copy is recycled. A first pass converts each pixel with ColorUtils.colorToLAB,
 * storing the values and summing them for the means. A second pass sums the squared deviations
 * from those means.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.core.graphics.ColorUtils;

import kotlin.math.MathKt;

public abstract class ColorStatistics {
    // Returns {meanL, sdL, meanA, sdA, meanB, sdB} over the pixels, downscaled to at most 64 px per side.
    public static float[] labStatistics(Bitmap bitmap) {
        Bitmap scaled = bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width > 64 || height > 64) {
            // The longer side becomes 64 and the other side keeps the aspect ratio: a 200x100
            // bitmap gives a factor of 0.32 and a 64x32 copy.
            float max = ((float) 64) / ((float) Math.max(width, height));
            scaled = Bitmap.createScaledBitmap(bitmap, MathKt.roundToInt(((float) width) * max), MathKt.roundToInt(((float) height) * max), true);
        }
        int scaledWidth = scaled.getWidth();
        int scaledHeight = scaled.getHeight();
        int pixelCount = scaledWidth * scaledHeight;
        int[] pixels = new int[pixelCount];
        scaled.getPixels(pixels, 0, scaledWidth, 0, 0, scaledWidth, scaledHeight);
        // Only the scaled copy is recycled, after its pixels were copied out; the caller's bitmap
        // stays usable.
        if (scaled != bitmap) {
            scaled.recycle();
        }
        // Lab triples are kept, three doubles per pixel, so the deviation pass does not have to
        // convert again.
        double[] labValues = new double[(pixelCount * 3)];
        double sumL = 0.0d;
        double sumA = 0.0d;
        double sumB = 0.0d;
        for (int p = 0; p < pixelCount; p++) {
            double[] lab = new double[3];
            ColorUtils.colorToLAB(pixels[p], lab);
            double l = lab[0];
            double a = lab[1];
            double b = lab[2];
            int offset = p * 3;
            labValues[offset] = l;
            labValues[offset + 1] = a;
            labValues[offset + 2] = b;
            sumL += l;
            sumA += a;
            sumB += b;
        }
        // With zero pixels these divisions are 0.0/0.0, so every returned value would be NaN.
        double count = (double) pixelCount;
        double meanL = sumL / count;
        double meanA = sumA / count;
        double meanB = sumB / count;
        double squaresL = 0.0d;
        double squaresA = 0.0d;
        double squaresB = 0.0d;
        for (int p = 0; p < pixelCount; p++) {
            int offset = p * 3;
            double deltaL = labValues[offset] - meanL;
            squaresL += deltaL * deltaL;
            double deltaA = labValues[offset + 1] - meanA;
            squaresA += deltaA * deltaA;
            double deltaB = labValues[offset + 2] - meanB;
            squaresB += deltaB * deltaB;
        }
        // Variances divide by the pixel count, not by the count minus one.
        return new float[]{(float) meanL, (float) Math.sqrt(squaresL / count), (float) meanA, (float) Math.sqrt(squaresA / count), (float) meanB, (float) Math.sqrt(squaresB / count)};
    }
}
