/*
 * Immutable filter effect that identifies a selection by an id and a category id, with value
 * equality over both fields.
 */
package unnamed;

public final class Selection2 implements FilterEffect {
    public final long id;
    public final long categoryId;

    public Selection2(long id, long categoryId) {
        this.id = id;
        this.categoryId = categoryId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Selection2)) {
            return false;
        }
        if(this.id != ((Selection2)other).id) {
            return false;
        }
        return this.categoryId == ((Selection2)other).categoryId;
    }

    @Override
    public final int hashCode() {
        // Combines the two longs as categoryId + 31 × id, using the same fields that equals
        // compares, so equal selections share a hash.
        return Long.hashCode(this.categoryId) + Long.hashCode(this.id) * 0x1F;
    }

    @Override
    public final String toString() {
        return "Selection(id=" + this.id + ", categoryId=" + this.categoryId + ")";
    }
}
