/*
 * Value-style event carrying one named item whose favorite status changes; equality and hashing
 * delegate to the item.
 */
package unnamed;

public final class FavoriteChange implements MarkerInterface3 {
  public final NamedItem item;

  public FavoriteChange(NamedItem item) {
    this.item = item;
  }

  @Override
  public final boolean equals(Object other) {
    // Identity short-circuits to true; a null item throws NullPointerException here and in
    // hashCode.
    if (this != other) {
      if (other instanceof FavoriteChange) {
        FavoriteChange change = (FavoriteChange) other;
        if (this.item.equals(change.item)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    return this.item.hashCode();
  }

  @Override
  public final String toString() {
    return "ChangeFavorite(item=" + this.item + ")";
  }
}
