/*
 * Account flow action that marks an info request for one type as in progress. Equality compares
 * type by reference. type must be non-null for hashCode.
 */
package unnamed;

public final class InfoRequestOngoing implements AccountFlowAction {
    public final Reference2 type;

    public InfoRequestOngoing(Reference2 type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoRequestOngoing)) {
            return false;
        }
        InfoRequestOngoing that = (InfoRequestOngoing) obj;
        if (this.type != that.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "InfoRequestOngoing(type=" + this.type + ')';
    }
}
