/*
 * CategoryState carrying a name, equal to another ConfirmRequest exactly when Checks.objectsEqual
 * accepts both names.
 */
package unnamed;

public final class ConfirmRequest implements CategoryState {
    public final String name;

    public ConfirmRequest(String name) {
        this.name = name;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmRequest)) {
            return false;
        }
        ConfirmRequest confirmRequest = (ConfirmRequest) other;
        if (!Checks.objectsEqual(this.name, confirmRequest.name)) {
            return false;
        }
        return true;
    }

    /**
     * hashCode dereferences name, so a null name throws NullPointerException here.
     */
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return TextFormat.concat("Confirm(name=", this.name, ")");
    }
}
