/*
 * Value holder for a bitmap together with a blur amount and an optional displacement, with
 * equality and hashing over all three fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapTransformation {
    public final Bitmap bitmap;
    public final float blur;
    public final Displacement displacement;

    public BitmapTransformation(Bitmap bitmap, float f, Displacement displacement) {
        this.bitmap = bitmap;
        this.blur = f;
        this.displacement = displacement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare is used instead of ==, so two NaN blurs count as equal and 0.0 differs
        // from -0.0, which matches how Float hashes them.
        if (!(obj instanceof BitmapTransformation) || !z66.d(this.bitmap, ((BitmapTransformation) obj).bitmap) || Float.compare(this.blur, ((BitmapTransformation) obj).blur) != 0 || !z66.d(this.displacement, ((BitmapTransformation) obj).displacement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike displacement, bitmap is not null-checked here, so a null bitmap throws
        // NullPointerException.
        int iHashCode = this.bitmap.hashCode() * 31;
        int iB = FloatHashUtils.hashFloat(this.blur, iHashCode, 31);
        Displacement displacement = this.displacement;
        // A null displacement contributes 0, matching equals, which accepts null displacements on
        // both sides.
        return iB + (displacement == null ? 0 : displacement.hashCode());
    }

    @Override
    public final String toString() {
        return "BitmapTransformation(bitmap=" + this.bitmap + ", blur=" + this.blur + ", displacement=" + this.displacement + ")";
    }
}
