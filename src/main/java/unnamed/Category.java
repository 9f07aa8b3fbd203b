/*
 * Immutable scroll position identified only by a long id. Equality and hashing both use that id
 * alone, so two instances with the same id act as the same map key.
 */
package unnamed;

public final class Category implements ScrollPosition {

    public final long id;

    public Category(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof Category)) {
            return false;
        }

        Category that = (Category) obj;

        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "Category(id=" + id + ")";
    }
}
