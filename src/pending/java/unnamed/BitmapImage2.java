/*
 * Image content holding one Bitmap, with equality, hash and text all derived from that bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImage2 implements ImageContent {
    public final Bitmap bitmap;

    public BitmapImage2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BitmapImage2)) {
            return false;
        } else {
            // Bitmaps are compared through SafeComparisons.objectsEqual, while hashCode calls
            // bitmap.hashCode() directly and so throws when bitmap is null.
            boolean same = SafeComparisons.objectsEqual(this.bitmap, ((BitmapImage2) other).bitmap);
            return same;
        }
    }

    @Override
    public final int hashCode() {
        return this.bitmap.hashCode();
    }

    @Override
    public final String toString() {
        return "Image(bitmap=" + this.bitmap + ")";
    }
}
