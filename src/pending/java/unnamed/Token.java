/*
 * LaunchState value wrapping a Throwable, equal to another Token when SafeComparisons.objectsEqual
 * accepts their throwables.
 */
package unnamed;

public final class Token implements LaunchState {
    public final Throwable throwable;

    public Token(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object arg0) {
        if (this == arg0) return true;
        if (!(arg0 instanceof Token)) return false;
        Token token = (Token)arg0;
        if (!SafeComparisons.objectsEqual(this.throwable, token.throwable)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null throwable throws NullPointerException here.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        // Concatenation renders a null throwable as "null".
        return "Token(throwable=" + this.throwable + ")";
    }

}
