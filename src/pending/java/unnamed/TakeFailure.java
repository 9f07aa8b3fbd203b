/*
 * Failure case of TakeResult that wraps an exception and delegates equality and hashing to it.
 */
package unnamed;

public final class TakeFailure implements TakeResult {
    public final Exception throwable;

    public TakeFailure(Exception throwable) {
        // The exception must not be null, since equals and hashCode call methods on it.
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (this != other) {
            if (other instanceof TakeFailure) {
                TakeFailure failure = (TakeFailure)other;
                // Throwable does not override Object.equals, so unless the exception class does,
                // two failures are equal only when they wrap the same instance.
                if (!this.throwable.equals(failure.throwable)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        equal = true;
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TakeFailure(throwable=");
        builder.append(this.throwable);
        builder.append(")");
        return builder.toString();
    }
}
