package unnamed;

/**
 * Wraps a user-saved list item as an entry that is never built in. Its effect selects the item by
 * id.
 */
public final class UserConfigEntry implements FavoriteEvent {
    public final ListItemData item;

    public UserConfigEntry(ListItemData item) {
        this.item = item;
    }

    @Override
    public final boolean isBuiltIn() {
        return false;
    }

    @Override
    public final String getDescription() {
        // A null description is returned as an empty string.
        String description = this.item.description;
        return description == null ? "" : description;
    }

    @Override
    public final FilterIcon getIcon() {
        return EditMenuType.INSTANCE;
    }

    @Override
    public final FilterEffect getEffect() {
        return new SelectionId(this.item.id);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashing depend only on item, so two entries with equal items are
        // interchangeable.
        return (other instanceof UserConfigEntry) && this.item.equals(((UserConfigEntry) other).item);
    }

    @Override
    public final String getName() {
        return this.item.name;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "UserConfig(item=" + this.item + ')';
    }
}
