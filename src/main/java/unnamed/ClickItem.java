/*
 * Value holder for one Adjustment. Two items are equal when their wrapped values are equal. The
 * hash comes from the wrapped value, so equal items hash alike. toString prints the form
 * ClickItem(default=...).
 */
package unnamed;

public final class ClickItem implements IntensityChange {
    public final Adjustment defaultValue;

    public ClickItem(Adjustment item) {
        this.defaultValue = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickItem)) {
            return false;
        }
        return java.util.Objects.equals(this.defaultValue, ((ClickItem) obj).defaultValue);
    }

    @Override
    public final int hashCode() {
        return this.defaultValue.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickItem(default=" + this.defaultValue + ')';
    }
}
