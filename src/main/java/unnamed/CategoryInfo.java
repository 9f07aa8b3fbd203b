/*
 * Immutable value holding one category's id, name, item count and latest item, with equality,
 * hashing and text output all taken over those four fields. Two instances are equal, and then hash
 * alike, when the id and name strings match, the counts are equal and the latest items are equal
 * or both null.
 */
package unnamed;

public final class CategoryInfo {
    /**
     * Must be non-null: equals and hashCode call methods on it directly, as they also do on
     * categoryName.
     */
    public final String categoryId;
    public final String categoryName;
    public final int itemCount;
    /**
     * May be null; it is the only field that equals and hashCode treat as optional.
     */
    public final MediaItem3 latestItem;

    public CategoryInfo(String id, String name, int count, MediaItem3 latest) {
        this.categoryId = id;
        this.categoryName = name;
        this.itemCount = count;
        this.latestItem = latest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CategoryInfo other) {
                boolean idMatch = this.categoryId.equals(other.categoryId);
                if (idMatch) {
                    boolean nameMatch = this.categoryName.equals(other.categoryName);
                    if (nameMatch) {
                        int countVal = this.itemCount;
                        if (countVal == other.itemCount) {
                            MediaItem3 thisLatest = this.latestItem;
                            MediaItem3 otherLatest = other.latestItem;
                            // latestItem is compared with Objects.equals because either side
                            // may be null.
                            boolean latestMatch = java.util.Objects.equals(thisLatest, otherLatest);
                            if (latestMatch) return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Initial result based on ID
        int result = this.categoryId.hashCode();
        // Multiplied by the prime
        int multiplier = 31;
        result *= multiplier;
        // Fold in the name's hash code
        result = (result + this.categoryName.hashCode()) * multiplier;
        // Fold in the count
        result = (result + Integer.hashCode(this.itemCount)) * multiplier;
        // Added Latest Item's hash code
        MediaItem3 latestItem = this.latestItem;
        // Worked through, the result is ((id*31 + name)*31 + count)*31 + latest, with int overflow
        // wrapping; a null latestItem adds 0.
        return result + (latestItem == null ? 0 : latestItem.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Build the final string representation
        sb.append("Category(");
        sb.append("id=").append(this.categoryId).append(", ");
        sb.append("name=").append(this.categoryName).append(", ");
        sb.append("count=").append(this.itemCount).append(", ");
        sb.append("latest=").append(this.latestItem);
        sb.append(")");
        // For example id "a", name "b", count 3 and no latest item give Category(id=a, name=b,
        // count=3, latest=null).
        return sb.toString();
    }
}
