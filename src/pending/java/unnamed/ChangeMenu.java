/*
 * Immutable MenuHolder wrapping one EditorPage. Equality and hashing rest on that page alone.
 */
package unnamed;

public final class ChangeMenu implements MenuHolder {
    public final EditorPage menu;

    public ChangeMenu(EditorPage menu) {
        super();
        this.menu = menu;
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof ChangeMenu) {
                ChangeMenu temp = (ChangeMenu) that;
                // menu is compared by reference. hashCode dereferences it, so it must be non-null.
                if (this.menu == temp.menu) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.menu.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeMenu(menu=" + this.menu + ")";
    }

}
