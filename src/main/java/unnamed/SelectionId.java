package unnamed;

/** A custom preset (UserConfig row) applied to the camera, by its id. */
public final class SelectionId implements FilterEffect {
    public final long selectionId;

    public SelectionId(long selectionId) {
        this.selectionId = selectionId;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null or a different type is never equal. Long.hashCode keeps the hash consistent with
        // this comparison.
        return (obj instanceof SelectionId) && this.selectionId == ((SelectionId) obj).selectionId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.selectionId);
    }

    @Override
    public final String toString() {
        return "Selection(id=" + this.selectionId + ")";
    }
}
