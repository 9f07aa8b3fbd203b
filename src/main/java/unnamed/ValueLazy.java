/*
 * A Lazy whose value is supplied up front. getValue returns it unchanged, isInitialized always
 * reports true, and toString prints the value.
 */
package unnamed;

import kotlin.Lazy;

import java.io.Serializable;

public final class ValueLazy implements Lazy, Serializable {
    public final Object value;

    public ValueLazy(Object obj) {
        super();
        this.value = obj;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
