/*
 * Immutable MarkerInterface3 value that wraps one ScrollPosition. Equality, hashing and text all
 * come from that selection alone, so two instances with equal selections can stand in for each
 * other as keys.
 */
package unnamed;

public final class ClickCategory4 implements MarkerInterface3 {
    public final ScrollPosition selection;

    public ClickCategory4(ScrollPosition selection) {
        this.selection = selection;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClickCategory4) {
                ClickCategory4 clickCategory = (ClickCategory4) other;
                if (this.selection.equals(clickCategory.selection)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both equals and hashCode dereference selection, so it must be non-null.
        return this.selection.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickCategory(selection=" + this.selection + ")";
    }
}
