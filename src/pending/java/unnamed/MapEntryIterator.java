/*
 * Wraps an iterator of map entries and yields each entry's key when mode is 0, or its value for
 * any other mode.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator extends TransformingIterator {
    public final int mode;

    public MapEntryIterator(Iterator iterator, int mode) {
        super(iterator);
        this.mode = mode;
    }

    @Override
    public final Object transform(Object entry) {
        switch (mode) {
            case 0:
                return ((Map.Entry) entry).getKey();
            default:
                return ((Map.Entry) entry).getValue();
        }
    }
}
