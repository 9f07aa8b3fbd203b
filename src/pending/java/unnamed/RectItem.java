/*
 * Menu entry wrapping one RctEntry: its key and id come from the entry, it is never locked, has no
 * name, and always shows the same icon.
 */
package unnamed;

public final class RectItem implements FavoriteEvent {
  public final RctEntry item;

  public RectItem(RctEntry item) {
    this.item = item;
  }

  @Override
  public final boolean isLocked() {
    return false;
  }

  @Override
  public final String getKey() {
    return this.item.key;
  }

  @Override
  public final FilterIcon getIcon() {
    return EditMenuType.INSTANCE;
  }

  @Override
  public final FilterEffect getEffect() {
    long id = this.item.id;
    // A new config object is built on each call, carrying only the entry's id.
    return new ImageEditRequestUserConfig(id);
  }

  @Override
  public final boolean equals(Object other) {
    // Equality and hashCode both depend only on the item, so they stay consistent; a null item
    // throws NullPointerException.
    if (other instanceof RectItem) {
      RctEntry otherItem = ((RectItem) other).item;
      if (this.item.equals(otherItem)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final String getName() {
    return null;
  }

  @Override
  public final int hashCode() {
    return this.item.hashCode();
  }

  @Override
  public final String toString() {
    return "Rct(item=" + this.item + ")";
  }
}
