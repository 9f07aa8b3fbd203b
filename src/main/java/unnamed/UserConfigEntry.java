package unnamed;

/**
 * Wraps a user-saved preset (a UserConfig row) as an item of the camera's filter menu. Its effect
 * selects the preset by id.
 */
public final class UserConfigEntry implements FavoriteEvent {
    public final ListItemData item;

    public UserConfigEntry(ListItemData item) {
        this.item = item;
    }

    // A custom preset is never a favourite.
    @Override
    public final boolean isSelected() {
        return false;
    }

    @Override
    public final String getLabel() {
        // A null preview is returned as an empty string.
        String description = this.item.previewImagePath;
        return description == null ? "" : description;
    }

    @Override
    public final FilterIcon getIcon() {
        return EditMenuType.INSTANCE;
    }

    @Override
    public final FilterEffect toEffect() {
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
