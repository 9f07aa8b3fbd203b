package unnamed;

/**
 * Value type. categoryId and categoryName must be non-null, since equals and hashCode dereference
 * them. latestItem may be null.
 */
public final class CategoryInfo {
    public final String categoryId;
    public final String categoryName;
    public final int itemCount;
    public final ContentUriHolder latestItem;

    public CategoryInfo(String id, String name, int count, ContentUriHolder latest) {
        this.categoryId = id;
        this.categoryName = name;
        this.itemCount = count;
        this.latestItem = latest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean isSameClass = obj instanceof CategoryInfo other;
            if (isSameClass) {
                boolean idMatch = this.categoryId.equals(other.categoryId);
                if (idMatch) {
                    boolean nameMatch = this.categoryName.equals(other.categoryName);
                    if (nameMatch) {
                        int countVal = this.itemCount;
                        if (countVal == other.itemCount) {
                            ContentUriHolder thisLatest = this.latestItem;
                            ContentUriHolder otherLatest = other.latestItem;
                            // latestItem is compared through SafeComparisons because either side
                            // may be null.
                            boolean latestMatch = SafeComparisons.objectsEqual(thisLatest, otherLatest);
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
        result = ComposeErrors.addHash(result, multiplier, this.categoryName);
        // Fold in the count
        result = o11.c(this.itemCount, result, multiplier);
        // Added Latest Item's hash code
        ContentUriHolder latestItem = this.latestItem;
        // A null latestItem adds 0, matching equals when both sides are null.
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
        return sb.toString();
    }
}
