/*
 * Selection item that wraps one ListItemHolder; equality, hashing and the string form all delegate
 * to that holder, so two wrappers are equal exactly when their holders are.
 */
package unnamed;

public final class ClickItem3 implements SelectionItem {
    public final ListItemHolder selection;

    public ClickItem3(ListItemHolder selection) {
        this.selection = selection;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ClickItem3)) {
            return false;
        }
        return this.selection.equals(((ClickItem3)other).selection);
    }

    @Override
    public final int hashCode() {
        return this.selection.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickItem(selection=" + this.selection + ")";
    }
}
