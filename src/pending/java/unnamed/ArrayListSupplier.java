/*
 * Serializable supplier that returns a new, empty ArrayList with an initial capacity of 2 on every
 * call.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements Supplier2, Serializable {
    @Override
    public final Object get() {
        return new ArrayList(2);
    }
}
