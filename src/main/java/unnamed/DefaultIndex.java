/*
 * An immutable SelectableItem that wraps one int index; equality, hashing and the text form all
 * depend on that index alone.
 */
package unnamed;

public final class DefaultIndex implements SelectableItem {
    public final int index;

    public DefaultIndex(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            // Equal only to another DefaultIndex holding the same index, which matches the
            // hashCode below.
            if (object instanceof DefaultIndex && this.index == ((DefaultIndex)object).index) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // For index 3 this yields "Default(index=3)".
        StringBuilder stringBuilder = new StringBuilder("Default(index=");
        stringBuilder.append(this.index);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
