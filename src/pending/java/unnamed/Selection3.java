/*
 * Value pair of a selection id and a category id, with field-wise equality and hashing.
 */
package unnamed;

public final class Selection3 implements FilterEffect {
    public final long selectionId;
    public final long categoryId;

    public Selection3(long selectionId, long categoryId) {
        this.selectionId = selectionId;
        this.categoryId = categoryId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Selection3)) {
            return false;
        }
        Selection3 selection = (Selection3) other;
        if (this.selectionId != selection.selectionId) {
            return false;
        }
        return this.categoryId == selection.categoryId;
    }

    @Override
    public final int hashCode() {
        long selectionId = this.selectionId;
        int hashCode = Long.hashCode(selectionId);
        // 31 times the hash of selectionId, plus the hash of categoryId. Long.hashCode of a small
        // non-negative value is the value itself, so ids 2 and 5 give 2*31+5 = 67, while swapping
        // them gives 5*31+2 = 157; order matters.
        return Long.hashCode(this.categoryId) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = FloatHashUtils.startBuilder(this.selectionId, "Selection(id=", ", categoryId=");
        return FloatHashUtils.finishLong(this.categoryId, ")", builder);
    }
}
