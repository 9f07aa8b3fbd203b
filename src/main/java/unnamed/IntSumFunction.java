/*
 * Adds two boxed Integer arguments and returns their boxed sum, wrapping on int overflow; an
 * argument that isn't an Integer throws ClassCastException.
 */
package unnamed;

import java.util.function.BiFunction;

public final class IntSumFunction implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return Integer.sum(
                ((Integer) obj).intValue(), ((Integer) obj2).intValue()
        );
    }
}
