/*
 * The Result3 failure variant, holding the Throwable that caused it; equality and hashing follow
 * that cause.
 */
package unnamed;

import java.util.Objects;

public final class RottenFailure extends Result3 {

    public final Throwable cause;

    public RottenFailure(Throwable exception) {
        this.cause = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        Throwable ex;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RottenFailure)) {
            return false;
        }
        ex = ((RottenFailure) obj).cause;
        return Objects.equals(this.cause, ex);
    }

    @Override
    public final int hashCode() {
        // Calls cause.hashCode() directly, so cause must be non-null here.
        return this.cause.hashCode();
    }

    public RottenFailure(String message) {
        // Each call wraps the message in a new IllegalStateException, and Throwable compares by
        // identity, so two instances built from the same message are not equal.
        this(new IllegalStateException(message));
    }

    @Override
    public final String toString() {
        return "Rotten(exception=" + this.cause + ")";
    }
}
