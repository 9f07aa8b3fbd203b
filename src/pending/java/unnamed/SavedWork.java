/*
 * Value wrapper around a MediaFile whose equality and hash both come from the wrapped work.
 */
package unnamed;

public final class SavedWork implements SaveableState {
    public final MediaFile work;

    public SavedWork(MediaFile mediaFile) {
        this.work = mediaFile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SavedWork) {
            // Equality goes through SafeComparisons.objectsEqual, while hashCode calls
            // work.hashCode() directly and so throws when work is null.
            if (SafeComparisons.objectsEqual(this.work, ((SavedWork) obj).work)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.work.hashCode();
    }

    @Override
    public final String toString() {
        return "Saved(work=" + this.work + ")";
    }
}
