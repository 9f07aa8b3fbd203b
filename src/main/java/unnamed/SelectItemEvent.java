/*
 * An action value that carries one selected ColorPalette item, with equality, hash and text all
 * derived from that item alone.
 */
package unnamed;

public final class SelectItemEvent implements HslAction {

    public final ColorPalette item;

    public SelectItemEvent(ColorPalette item) {
        this.item = item;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise only another SelectItemEvent holding an
        // equal item matches.
        if (this != o) {
            if (o instanceof SelectItemEvent) {
                SelectItemEvent selectItemEvent = (SelectItemEvent) o;
                if (!this.item.equals(selectItemEvent.item)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.item.hashCode();
    }

    public String toString() {
        return "Select(item=" + this.item + ")";
    }
}
