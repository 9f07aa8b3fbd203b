/*
 * Returns the stored value when invoked, except that anything above 1 becomes Integer.MAX_VALUE: 1
 * stays 1, and 3 becomes Integer.MAX_VALUE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MaxIntSupplier implements Function0 {
    public final int value;

    public MaxIntSupplier(int value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value > 1 ? Integer.MAX_VALUE : this.value;
    }
}
