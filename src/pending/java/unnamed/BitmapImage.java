/*
 * Wraps an Android Bitmap as a CanvasRenderable that reports itself ready at once and draws the
 * bitmap at the canvas origin with no Paint. Width, height and byte size come straight from the
 * bitmap. Equality depends only on the wrapped bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapImage implements CanvasRenderable {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawBitmap(this.bitmap, 0.0F, 0.0F, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof BitmapImage) {
            BitmapImage that = (BitmapImage) other;
            if (SafeComparisons.objectsEqual(this.bitmap, that.bitmap)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public final long getSize() {
        return BitmapSizes.byteCount(this.bitmap);
    }

    @Override
    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public final int hashCode() {
        boolean shareable = true;
        int bitmapHash = this.bitmap.hashCode();
        // Adds the hash of a constant true flag to 31 times the bitmap hash, so equal bitmaps
        // still give equal hashes.
        return Boolean.hashCode(shareable) + bitmapHash * 31;
    }

    @Override
    public final String toString() {
        // The shareable part of the text is always true, which matches the constant used in
        // hashCode.
        return "BitmapImage(bitmap=" + this.bitmap + ", shareable=" + true + ')';
    }
}
