/*
 * Wraps a Map and takes equality, hash and text from it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {
    /**
     * EMPTY holds a new empty LinkedHashMap passed through FutureHolder.wrap.
     */
    public static final Extras EMPTY = new Extras(FutureHolder.wrap(new LinkedHashMap()));
    public final Map data;

    public Extras(Map data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Extras)) {
            return false;
        }
        return SafeComparisons.objectsEqual(this.data, ((Extras) other).data);
    }

    @Override
    public final int hashCode() {
        // data must be non-null here, while equals goes through SafeComparisons.objectsEqual
        // instead.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Extras(data=" + this.data + ")";
    }
}
