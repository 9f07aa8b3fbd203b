/*
 * Adds two ints and throws ArithmeticException on overflow instead of wrapping; for example,
 * Integer.MAX_VALUE + 1 throws.
 */
package unnamed;

import java.util.function.IntBinaryOperator;

public final class ExactAddOperator implements IntBinaryOperator {
    @Override
    public final int applyAsInt(int left, int right) {
        return Math.addExact(left, right);
    }
}
