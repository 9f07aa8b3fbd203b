/*
 * Presents one ListItemData as a NamedItem. Name, description and id are read from the wrapped
 * item, while enabled state, source and appearance are fixed values shared by every instance.
 */
package unnamed;

public final class UserConfigItem implements NamedItem {
    public final ListItemData user;

    public UserConfigItem(ListItemData user) {
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashing depend only on the wrapped item, so two wrappers of equal items are
        // equal.
        if (other instanceof UserConfigItem) {
            ListItemData otherUser = ((UserConfigItem)other).user;
            if (this.user.equals(otherUser)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public String toString() {
        return "UserConfig(item=" + this.user + ")";
    }

    @Override
    public String getDescription() {
        return this.user.description;
    }

    @Override
    public boolean isEnabled() {
        // Always reports disabled, whatever the wrapped item holds.
        return false;
    }

    @Override
    public ItemId getId() {
        // Wraps the numeric id in a new LongItemId on every call.
        long id = this.user.id;
        return new LongItemId(id);
    }

    @Override
    public String getName() {
        return this.user.name;
    }

    @Override
    public FilterIcon getSource() {
        return EditMenuType.INSTANCE;
    }

    @Override
    public ItemAppearance getAppearance() {
        return ScrollPositionStart.INSTANCE;
    }
}
