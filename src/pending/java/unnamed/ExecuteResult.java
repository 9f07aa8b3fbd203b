/*
 * Immutable result of one image load: the image, whether it was sampled, a data source code and an
 * optional disk cache key. Two results are equal when all four fields match.
 */
package unnamed;

public final class ExecuteResult {
    public final CanvasRenderable image;
    public final boolean sampled;
    public final int dataSource;
    public final String diskCacheKey;

    public ExecuteResult(CanvasRenderable image, boolean isSampled, int dataSource, String diskCacheKey) {
        this.image = image;
        this.sampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExecuteResult)) {
            return false;
        }
        ExecuteResult that = (ExecuteResult) o;
        // The fields are checked in declaration order, and the check stops at the first mismatch.
        if (!EqualityUtils.objectsEqual(this.image, that.image)) {
            return false;
        }
        if (this.sampled != that.sampled) {
            return false;
        }
        if (this.dataSource != that.dataSource) {
            return false;
        }
        return EqualityUtils.objectsEqual(this.diskCacheKey, that.diskCacheKey);
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields with multiplier 31 in the same order equals checks them, so
        // equal results hash alike. image must be non-null, while a null cache key adds 0.
        int result = this.image.hashCode() * 31;
        result = HashMixer.mixBoolean(result, 31, sampled);
        result = CommonUtils.mixInt(dataSource, result, 31);
        String str = this.diskCacheKey;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The data source is printed through dataSourceName rather than as its raw number.
        return "ExecuteResult(image=" + this.image + ", isSampled=" + sampled + ", dataSource=" + CommonUtils.dataSourceName(dataSource) + ", diskCacheKey=" + this.diskCacheKey + ')';
    }
}
