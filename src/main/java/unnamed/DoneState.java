/*
 * An immutable value holding one flag, hasData; equality, hash code and text form all depend on
 * that flag alone.
 */
package unnamed;

public final class DoneState {
    public final boolean hasData;

    public DoneState(boolean hasData) {
        this.hasData = hasData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Anything that is not a DoneState, including null, compares unequal.
        if (obj instanceof DoneState) {
            return this.hasData == ((DoneState) obj).hasData;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.hasData);
    }

    public final String toString() {
        return "Done(hasData=" + this.hasData + ")";
    }
}
