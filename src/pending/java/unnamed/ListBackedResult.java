/*
 * Pairs the int given to BaseIndexed with a list stored by reference, so the caller's later
 * changes remain visible.
 */
package unnamed;

import java.util.ArrayList;

public final class ListBackedResult extends BaseIndexed {
    public final ArrayList items;

    public ListBackedResult(int i, ArrayList arrayList) {
        super(i);
        this.items = arrayList;
    }
}
