/*
 * Array helpers that null out a range of slots and render a range of elements as a bracketed,
 * comma-separated string.
 */
package unnamed;

public abstract class CollectionUtils3 {
    /**
     * Clears from i up to but not including i2; nothing happens when i >= i2.
     */
    public static final void clearRange(Object[] objArr, int i, int i2) {
        while (i < i2) {
            objArr[i] = null;
            i++;
        }
    }

    /**
     * Here i2 is a count, not an end index: with objArr {a, b, c, d}, i = 1 and i2 = 2, the result
     * is "[b, c]".
     */
    public static final String toStringRange(Object[] objArr, int i, int i2, CollectionView collectionView) {
        StringBuilder stringBuilder = new StringBuilder(3 * i2 + 2);
        stringBuilder.append("[");
        int i3 = 0;
        while (i3 < i2) {
            if (i3 > 0) {
                stringBuilder.append(", ");
            }
            Object obj = objArr[i + i3];
            // An element that is the view itself prints as a placeholder, so a collection holding
            // itself does not recurse through its own toString.
            if (obj == collectionView) {
                stringBuilder.append("(this Collection)");
            } else {
                stringBuilder.append(obj);
            }
            i3++;
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
