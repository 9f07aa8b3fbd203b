/*
 * ItemAction holding one ImageItem. Equality and hash code follow the item, so two instances
 * wrapping equal items are interchangeable as set or map keys, and toString prints
 * ClickItem(item=...).
 */
package unnamed;

public final class ClickItem2 implements ItemAction {
    public final ImageItem item;

    public ClickItem2(ImageItem imageItem) {
        this.item = imageItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ClickItem2) && this.item.equals(((ClickItem2) other).item);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickItem(item=" + this.item + ")";
    }
}
