/*
 * Immutable PassiveEvent that carries a MediaType3 mode, a path and a takeOnOpen flag, and is
 * compared and hashed by all three.
 */
package unnamed;

public final class Take implements PassiveEvent {
    public final MediaType3 mode;
    public final String path;
    public final boolean takeOnOpen;

    public Take(MediaType3 mode, String path, boolean takeOnOpen) {
        this.mode = mode;
        this.path = path;
        this.takeOnOpen = takeOnOpen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Take) {
                Take take = (Take) other;
                // mode is compared by reference, so equal but distinct MediaType3 objects count as
                // different. path must be non-null because both equals and hashCode call it.
                if (this.mode == take.mode && this.path.equals(take.path) && this.takeOnOpen == take.takeOnOpen) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines mode, path and flag in the usual 31-multiplier order, so equal events always
        // hash alike.
        return Boolean.hashCode(this.takeOnOpen) + (this.mode.hashCode() * 31 + this.path.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Take(mode=");
        builder.append(this.mode);
        builder.append(", path=");
        builder.append(this.path);
        builder.append(", takeOnOpen=");
        return builder.append(this.takeOnOpen).append(")").toString();
    }
}
