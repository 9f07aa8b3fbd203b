/*
 * Value object wrapping a Throwable as an AccountFlowAction; two instances are equal when z66.d
 * holds for their exceptions.
 */
package unnamed;

public final class ResultFailure implements AccountFlowAction {
    public final Throwable exception;

    public ResultFailure(Throwable th) {
        this.exception = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultFailure)) {
            return false;
        }
        ResultFailure resultFailure = (ResultFailure) obj;
        return z66.d(this.exception, resultFailure.exception);
    }

    public final int hashCode() {
        // The exception must be non-null here, since hashCode is called on it directly.
        return this.exception.hashCode();
    }

    public final String toString() {
        return "ResultFailure(exception=" + this.exception + ")";
    }
}
