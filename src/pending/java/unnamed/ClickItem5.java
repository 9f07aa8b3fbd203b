/*
 * Immutable value pairing a grid entry with a default text, used as a ClickAction and compared by
 * the values of both fields.
 */
package unnamed;

public final class ClickItem5 implements ClickAction {
    public final GridEntry item;

    public final String defaultText;

    @Override
    public boolean equals(Object other) {
        boolean result;
        // Identity gives true first. Otherwise the other object must be a ClickItem5 whose item is
        // equal and whose default text matches through SafeComparisons.objectsEqual.
        if (this != other) {
            if (other instanceof ClickItem5) {
                ClickItem5 that = (ClickItem5)other;
                if (this.item.equals(that.item) && SafeComparisons.objectsEqual(this.defaultText, that.defaultText)) {
                    return true;
                }
            }
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal values hash alike: the text
        // hash plus 31 times the item hash.
        return this.defaultText.hashCode() + this.item.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "ClickItem(item=" + this.item + ", defaultText=" + this.defaultText + ")";
    }

    public ClickItem5(GridEntry item, String defaultText) {
        this.item = item;
        this.defaultText = defaultText;
    }
}
