/*
 * Value wrapper around one EditSelection, with equality, hashing and text all delegated to that
 * selection.
 */
package unnamed;

public final class ClickCategory3 implements FavoriteAction {
    public final EditSelection selection;

    public ClickCategory3(EditSelection editSelection) {
        this.selection = editSelection;
    }

    /**
     * The same reference is always equal; otherwise another ClickCategory3 matches when its
     * selection equals this one, which requires this selection to be non-null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClickCategory3) {
                ClickCategory3 clickCategory3 = (ClickCategory3) other;
                EditSelection editSelection = this.selection;
                EditSelection otherSelection = clickCategory3.selection;
                if (editSelection.equals(otherSelection)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Same hash as the selection, consistent with equals.
     */
    @Override
    public final int hashCode() {
        return this.selection.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickCategory(selection=" + this.selection + ")";
    }
}
