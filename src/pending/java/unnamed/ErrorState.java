/*
 * Mode value that wraps a Throwable. It equals another ErrorState when
 * SafeComparisons.objectsEqual accepts both errors.
 */
package unnamed;

public final class ErrorState implements ModeValue {

    public final Throwable error;

    public ErrorState(Throwable error) {
        this.error = error;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ErrorState)) {
                return false;
            } else {
                ErrorState that = (ErrorState) other;
                return SafeComparisons.objectsEqual(this.error, that.error);
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Throws NullPointerException when error is null. Throwable keeps Object's identity
        // hashCode, so this hash follows the instance.
        return this.error.hashCode();
    }

    public String toString() {
        return "Error(error=" + this.error + ")";
    }
}
