/*
 * Immutable record of an id, a name and a preview image path, with value equality over all three
 * fields and a hash code that agrees with it.
 */
package unnamed;

public final class ListItemData {

    public final long id;

    public final String name;

    public final String previewImagePath;

    public ListItemData(long id, String name, String previewImagePath) {
        this.id = id;
        this.name = name;
        this.previewImagePath = previewImagePath;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItemData)) {
            return false;
        }
        ListItemData other = (ListItemData) obj;
        // Ids are compared first as the cheap primitive test; only when they match are the two
        // strings checked through SafeComparisons.areEqual.
        if (this.id != other.id) {
            return false;
        }
        if (SafeComparisons.areEqual(this.name, other.name) && SafeComparisons.areEqual(this.previewImagePath, other.previewImagePath)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines with a multiplier of 31 in the order id, name, path, and a null string counts
        // as 0; for id 0 with both strings null the result is 0.
        int hashCode = (Long.hashCode(this.id) * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31;
        String path = this.previewImagePath;
        return hashCode + (path == null ? 0 : path.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserConfigListItemEntity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", previewImagePath=");
        sb.append(this.previewImagePath);
        sb.append(")");
        return sb.toString();
    }
}
