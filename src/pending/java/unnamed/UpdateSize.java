package unnamed;

public final class UpdateSize implements SizeSpec {

    public final long id;
    public final float width;
    public final float aspectRatio;
    public final boolean disableWrapWidth;

    /**
     * Creates a new UpdateSize with the given parameters.
     *
     * @param disableWrapWidth whether wrapping the width is disabled
     * @param width the width
     * @param aspectRatio the aspect ratio
     * @param id the identifier
     */
    public UpdateSize(boolean disableWrapWidth, float width, float aspectRatio, long id) {
        this.id = id;
        this.width = width;
        this.aspectRatio = aspectRatio;
        this.disableWrapWidth = disableWrapWidth;
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param that the reference object with which to compare
     * @return true if this object is the same as the obj argument; false otherwise
     */
    public boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof UpdateSize)) return false;
        UpdateSize other = (UpdateSize) that;
        // Floats use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f; all four fields
        // must match.
        if (id != other.id) return false;
        if (Float.compare(width, other.width) != 0) return false;
        if (Float.compare(aspectRatio, other.aspectRatio) != 0) return false;
        return disableWrapWidth == other.disableWrapWidth;
    }

    /**
     * 返回此对象的哈希代码值。
     *
     * @return hash code value
     */
    public int hashCode() {
        // Combines id, width, aspectRatio and the flag with multiplier 31; every field equals
        // compares is included, so equal objects hash alike.
        int result = Long.hashCode(id) * 31;
        result = HashCodes.combineFloat(width, result, 31);
        result = HashCodes.combineFloat(aspectRatio, result, 31);
        return Boolean.hashCode(disableWrapWidth) + result;
    }

    /**
     * Returns a string representation of this object.
     *
     * @return string representation of this object
     */
    public String toString() {
        return "UpdateSize(id=" + id + ", width=" + width + ", aspectRatio=" + aspectRatio + ", disableWrapWidth=" + disableWrapWidth + ")";
    }
}
