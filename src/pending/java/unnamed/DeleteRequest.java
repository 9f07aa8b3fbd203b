/*
 * ListAction naming one item by a long id, compared and hashed on that id alone.
 */
package unnamed;

public final class DeleteRequest implements ListAction {
    public final long id;

    public DeleteRequest(long id) {
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteRequest)) {
            return false;
        }
        DeleteRequest deleteRequest = (DeleteRequest) obj;
        if (this.id != deleteRequest.id) {
            return false;
        }
        return true;
    }

    /**
     * Long.hashCode folds the high and low halves together, so id 5 hashes to 5 and id 2^32 hashes
     * to 1.
     */
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return TextFormat.concatLong(this.id, "Delete(id=", ")");
    }
}
