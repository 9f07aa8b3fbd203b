/*
 * Value class pairing a list item with a camera config; equality, hashing and the string form all
 * use both fields.
 */
package unnamed;

public final class UserConfigResult {
    public final CameraConfig3 config;
    public final ListItemData item;

    /**
     * Arguments come item first, then config, the reverse of the field declaration order.
     */
    public UserConfigResult(ListItemData listItemData, CameraConfig3 cameraConfig3) {
        this.item = listItemData;
        this.config = cameraConfig3;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserConfigResult)) {
            return false;
        }
        UserConfigResult other = (UserConfigResult)object;
        // The item is compared through SafeComparisons.objectsEqual, while the config is compared
        // with its own equals.
        if (!SafeComparisons.objectsEqual(this.item, other.item)) {
            return false;
        }
        if (!this.config.equals(other.config)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as config hash + 31 × item hash, so two results that are equal under
        // equals get the same hash.
        return this.config.hashCode() + this.item.hashCode() * 31;
    }

    @Override
    public final String toString() {
        ListItemData listItemData = this.item;
        CameraConfig3 cameraConfig3 = this.config;
        StringBuilder stringBuilder = new StringBuilder("UserConfigResult(item=");
        stringBuilder.append(listItemData);
        stringBuilder.append(", config=");
        stringBuilder.append(cameraConfig3);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
