/*
 * Immutable value object describing one captured media result: its mode, file path, target size,
 * aspect ratio, filter and flip flags, a live-photo cover time and a done flag. The constructor
 * resolves three of these values from a bitmask before storing them. equals, hashCode and toString
 * each cover all ten fields, so two results with the same values are interchangeable as map keys.
 */
package unnamed;

public final class TakenMedia implements CameraResult {
    public final MediaType3 cameraMode;
    public final String filePath;
    public final int targetWidth;
    public final int targetHeight;
    public final float aspectRatio;
    public final boolean applyFilters;
    public final boolean flipHorizontally;
    public final boolean flipVertically;
    public final long livePhotoCoverAt;
    public final boolean isDone;

    // Bits of defaultsMask select default values for the matching arguments.
    public TakenMedia(MediaType3 cameraMode, String filePath, int targetWidth, int targetHeight, float aspectRatio,
            boolean applyFilters, boolean flipHorizontally, boolean flipVertically, long livePhotoCoverAt,
            int defaultsMask) {
        // With bit 0x10 set, the supplied aspectRatio is ignored and the ratio is computed in
        // float division, because the cast applies to targetWidth first; for example 1080 by 1920
        // gives 0.5625. A zero height gives Infinity, or NaN for 0/0, rather than an exception.
        float resolvedAspectRatio = (defaultsMask & 0x10) != 0 ? (float) targetWidth / targetHeight : aspectRatio;
        // With bit 0x100 set, the cover time is forced to 0 whatever livePhotoCoverAt holds.
        long resolvedCoverAt = (defaultsMask & 0x100) != 0 ? 0L : livePhotoCoverAt;
        // isDone has no parameter of its own and is true only when bit 0x200 is set. No other mask
        // bit changes any field here.
        boolean done = (defaultsMask & 0x200) != 0;
        this.cameraMode = cameraMode;
        this.filePath = filePath;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.aspectRatio = resolvedAspectRatio;
        this.applyFilters = applyFilters;
        this.flipHorizontally = flipHorizontally;
        this.flipVertically = flipVertically;
        this.livePhotoCoverAt = resolvedCoverAt;
        this.isDone = done;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TakenMedia)) {
            return false;
        }
        final TakenMedia that = (TakenMedia) other;
        // cameraMode is compared by identity, not with equals.
        if (this.cameraMode != that.cameraMode) {
            return false;
        }
        if (!java.util.Objects.equals(this.filePath, that.filePath)) {
            return false;
        }
        if (this.targetWidth != that.targetWidth) {
            return false;
        }
        if (this.targetHeight != that.targetHeight) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This agrees
        // with the boxed Float hash used in hashCode.
        if (Float.compare(this.aspectRatio, that.aspectRatio) != 0) {
            return false;
        }
        if (this.applyFilters != that.applyFilters) {
            return false;
        }
        if (this.flipHorizontally != that.flipHorizontally) {
            return false;
        }
        if (this.flipVertically != that.flipVertically) {
            return false;
        }
        if (this.livePhotoCoverAt != that.livePhotoCoverAt) {
            return false;
        }
        return this.isDone == that.isDone;
    }

    @Override
    public final int hashCode() {
        // cameraMode.hashCode() is called directly, so hashing needs a non-null cameraMode; a null
        // filePath is allowed. The first nine fields are hashed together, then multiplied by 31
        // before isDone is added.
        int combined = java.util.Objects.hash(this.cameraMode.hashCode(), this.filePath, this.targetWidth, this.targetHeight,
                this.aspectRatio, this.applyFilters, this.flipHorizontally, this.flipVertically, this.livePhotoCoverAt) * 31;
        return Boolean.hashCode(this.isDone) + combined;
    }

    @Override
    public final String toString() {
        // The printed label is "Taken(", not the class name.
        StringBuilder builder = new StringBuilder("Taken(cameraMode=");
        builder.append(this.cameraMode);
        builder.append(", filePath=");
        builder.append(this.filePath);
        builder.append(", targetWidth=");
        builder.append(this.targetWidth).append(", targetHeight=").append(this.targetHeight).append(", aspectRatio=");
        return builder.append(this.aspectRatio).append(", applyFilters=").append(this.applyFilters)
                .append(", flipHorizontally=").append(this.flipHorizontally).append(", flipVertically=")
                .append(this.flipVertically).append(", livePhotoCoverAt=").append(this.livePhotoCoverAt)
                .append(", isDone=").append(this.isDone).append(")").toString();
    }
}
