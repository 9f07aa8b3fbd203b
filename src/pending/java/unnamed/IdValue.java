/*
 * Wraps a long id as an ItemKey with value equality: two IdValues are equal exactly when their ids
 * match, and hashCode follows Long.hashCode of the id.
 */
package unnamed;

public final class IdValue implements ItemKey {
    public final long id;

    public IdValue(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IdValue && this.id == ((IdValue) other).id) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return FloatHashUtils.concatLong(this.id, "Id(id=", ")");
    }
}
