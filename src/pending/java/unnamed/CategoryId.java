/*
 * Immutable category state identified only by a long id.
 */
package unnamed;

public final class CategoryId implements CategoryState {
    public final long id;

    public CategoryId(long id) {
        this.id = id;
    }

    /**
     * equals and hashCode both use only id, so two instances with the same id match as map keys.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof CategoryId) && this.id == ((CategoryId) obj).id;
    }

    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return TextFormat.concatLong(this.id, "Category(id=", ")");
    }
}
