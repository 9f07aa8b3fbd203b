/*
 * Result value holding the throwable of a failed operation, with equality and hashing based on
 * that throwable.
 */
package unnamed;

public final class FailureResult implements Result2 {
    public final Throwable exception;

    public FailureResult(Throwable th) {
        this.exception = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult)) {
            return false;
        }
        FailureResult failureResult = (FailureResult) obj;
        // Two failures are equal when their exceptions match by ObjectChecks.areEqual.
        return ObjectChecks.areEqual(this.exception, failureResult.exception);
    }

    @Override
    public final int hashCode() {
        // This dereferences exception, so hashing requires that a non-null throwable was given.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(exception=" + this.exception + ')';
    }
}
