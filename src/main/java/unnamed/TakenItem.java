/*
 * Immutable record of a captured item made of a media type, a file path and a long
 * livePhotoCoverAt. All three take part in equals, hashCode and toString.
 */
package unnamed;

public final class TakenItem implements ModeValue {
    public final MediaType3 mode;
    public final String path;
    public final long livePhotoCoverAt;

    public TakenItem(MediaType3 mode, String path, long livePhotoCoverAt) {
        super();
        this.mode = mode;
        this.path = path;
        this.livePhotoCoverAt = livePhotoCoverAt;
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof TakenItem) {
                TakenItem temp = (TakenItem) that;
                // mode is compared by reference and path with equals, so path must be non-null.
                // hashCode also dereferences mode.
                if (this.mode == temp.mode) {
                    if (this.path.equals(temp.path)) {
                        if (this.livePhotoCoverAt == temp.livePhotoCoverAt) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31 fold. For example, mode hash 2, path hash 5 and livePhotoCoverAt 0 give (31
        // * 2 + 5) * 31 = 2077, plus Long.hashCode(0) = 0, so the result is 2077.
        int temp1 = (31 * this.mode.hashCode() + this.path.hashCode()) * 31;
        return Long.hashCode(this.livePhotoCoverAt) + temp1;
    }

    @Override
    public final String toString() {
        StringBuilder builder0 = new StringBuilder("Taken(mode=");
        builder0.append(this.mode).append(", path=").append(this.path).append(", livePhotoCoverAt=");
        return builder0.append(this.livePhotoCoverAt).append(")").toString();
    }

}
