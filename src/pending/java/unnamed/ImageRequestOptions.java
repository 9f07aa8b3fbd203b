/*
 * Immutable bundle of settings for one image request: context, size, fit mode, precision, an
 * optional disk cache key, file system, three cache policies and extras. equals checks all ten
 * fields, hashCode folds them in a fixed order through CommonUtils2.mixHash, and toString prints
 * precision and the policies through name helpers instead of raw ints.
 */
package unnamed;

import android.content.Context;

import okio.FileSystem;

public final class ImageRequestOptions {
    public final Context context;
    public final String diskCacheKey;
    public final int diskCachePolicy;
    public final FileSystem fileSystem;
    public final Extras extras;
    public final int memoryCachePolicy;
    public final int networkCachePolicy;
    public final int precision;
    public final Size2 size;
    public final FitMode scale;

    /**
     * The four ints map in order to precision, memoryCachePolicy, diskCachePolicy and
     * networkCachePolicy. Passing them in another order compiles but mixes up the policies.
     */
    public ImageRequestOptions(Context context, Size2 size, FitMode fitMode, int i, String str, FileSystem fileSystem, int i2, int i3, int i4, Extras extras) {
        this.context = context;
        this.size = size;
        this.scale = fitMode;
        this.precision = i;
        this.diskCacheKey = str;
        this.fileSystem = fileSystem;
        this.memoryCachePolicy = i2;
        this.diskCachePolicy = i3;
        this.networkCachePolicy = i4;
        this.extras = extras;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImageRequestOptions)) {
            return false;
        }
        ImageRequestOptions imageRequestOptions = (ImageRequestOptions) obj;
        // scale is compared by reference, the other object fields through
        // SafeComparisons.objectsEqual, and the ints by value. Any single difference makes the
        // options unequal.
        if (!SafeComparisons.objectsEqual(this.context, imageRequestOptions.context) || !SafeComparisons.objectsEqual(this.size, imageRequestOptions.size) || this.scale != imageRequestOptions.scale || this.precision != imageRequestOptions.precision || !SafeComparisons.objectsEqual(this.diskCacheKey, imageRequestOptions.diskCacheKey) || !SafeComparisons.objectsEqual(this.fileSystem, imageRequestOptions.fileSystem) || this.memoryCachePolicy != imageRequestOptions.memoryCachePolicy || this.diskCachePolicy != imageRequestOptions.diskCachePolicy || this.networkCachePolicy != imageRequestOptions.networkCachePolicy || !SafeComparisons.objectsEqual(this.extras, imageRequestOptions.extras)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // context, size, scale, fileSystem and extras are dereferenced directly, so hashCode
        // throws NullPointerException if any of them is null. diskCacheKey alone is null-checked
        // and adds 0 when absent.
        int hashCode = ((this.context.hashCode() * 31) + this.size.hashCode()) * 31;
        int m1 = CommonUtils2.mixHash(this.precision, (hashCode + this.scale.hashCode()) * 31, 31);
        String str = this.diskCacheKey;
        // Hashes extras.data rather than extras itself, and adds it last, outside the mixHash
        // chain.
        return this.extras.data.hashCode() + CommonUtils2.mixHash(this.networkCachePolicy, CommonUtils2.mixHash(this.diskCachePolicy, CommonUtils2.mixHash(this.memoryCachePolicy, ((((m1 + (str != null ? str.hashCode() : 0)) * 31) + this.fileSystem.hashCode()) * 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Options(context=");
        sb.append(this.context);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", precision=");
        sb.append(HashHelper.toPrecisionName(this.precision));
        sb.append(", diskCacheKey=");
        sb.append(this.diskCacheKey);
        sb.append(", fileSystem=");
        sb.append(this.fileSystem);
        sb.append(", memoryCachePolicy=");
        sb.append(SpacerHelper.toPolicyName(this.memoryCachePolicy));
        sb.append(", diskCachePolicy=");
        sb.append(SpacerHelper.toPolicyName(this.diskCachePolicy));
        sb.append(", networkCachePolicy=");
        sb.append(SpacerHelper.toPolicyName(this.networkCachePolicy));
        sb.append(", extras=");
        sb.append(this.extras);
        sb.append(')');
        return sb.toString();
    }
}
