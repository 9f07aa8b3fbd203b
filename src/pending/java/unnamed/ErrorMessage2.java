/*
 * Wraps a message string that must not be null. Equality compares only the message. The hash XORs
 * the message hash with the hash of the constant ri5.b, so equal messages always give equal
 * hashes.
 */
package unnamed;

public final class ErrorMessage2 {
    public final String message;

    public ErrorMessage2(String message) {
        ri5 kind = ri5.b;
        Checks.checkNotNull(message, "message");
        this.message = message;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ErrorMessage2) {
            ErrorMessage2 errorMessage2 = (ErrorMessage2) obj;
            ri5 kind = ri5.b;
            if (this.message.equals(errorMessage2.message)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = ri5.b.hashCode();
        return this.message.hashCode() ^ hashCode;
    }
}
