/*
 * A LoginStatus value that wraps a single Throwable and bases its equality, hashing and text form
 * on it.
 */
package unnamed;

public final class KeyRequestFailure implements LoginStatus {
    public final Throwable exception;

    public KeyRequestFailure(final Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyRequestFailure)) {
            return false;
        }
        if (!SafeComparisons.objectsEqual(this.exception, ((KeyRequestFailure) o).exception)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Unlike equals, which compares through objectsEqual, this calls hashCode on the field
        // itself, so the exception must be non-null here.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyRequestFailure(exception=" + this.exception + ")";
    }
}
