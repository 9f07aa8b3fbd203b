/*
 * Holds a read-only copy of an item list as a DecodedImage.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImmutableItemList implements DecodedImage {
    public final List items;

    static {
        System.lineSeparator();
    }

    /**
     * Copying before wrapping means later changes to the caller's list never show through.
     */
    public ImmutableItemList(ArrayList arrayList) {
        this.items = Collections.unmodifiableList(new ArrayList(arrayList));
    }
}
