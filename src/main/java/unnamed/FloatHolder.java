/*
 * A mutable serializable box for one float that prints as its bare value. Both constructors leave
 * the value at 0.0.
 */
package unnamed;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
    public float value;

    public FloatHolder() {
    }

    @Override
    public final String toString() {
        return "" + this.value;
    }

    public FloatHolder(int i) {
    }
}
