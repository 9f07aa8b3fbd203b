/*
 * Holds one mutable long that prints as its decimal value and can be serialized.
 */
package unnamed;

import java.io.Serializable;

public final class MutableLong implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public MutableLong() {
    }

    /**
     * The int argument is ignored, so value starts at zero as with the no-argument constructor.
     */
    public MutableLong(int i) {
    }
}
