/*
 * A serializable holder for one public mutable int, whose string form is that int in decimal, for
 * example "42".
 */
package unnamed;

import java.io.Serializable;

public final class CounterHolder implements Serializable {
    public int value;

    public CounterHolder() {}

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public CounterHolder(int i) {}
}
