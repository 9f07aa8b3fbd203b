/*
 * A chain of comparisons: each thenCompare step takes a left and a right value and returns a
 * Comparison, so steps link fluently, and getResult yields the final int. Three shared nodes seed
 * chains: NATURAL is active, while LESS and GREATER hold -1 and 1.
 */
package unnamed;

import java.util.Comparator;

public abstract class Comparison {
    public abstract int getResult();

    public abstract Comparison thenCompareInt(int leftVal, int rightVal);

    public abstract Comparison thenCompareLong(long leftVal, long rightVal);

    public abstract Comparison thenCompareWith(Object leftVal, Object rightVal, Comparator ordering);

    public abstract Comparison thenCompareBoolean(boolean leftVal, boolean rightVal);

    public abstract Comparison thenCompareReversed(boolean leftVal, boolean rightVal);

    // Singleton chain nodes
    public static final ActiveComparison NATURAL = new ActiveComparison();
    public static final InactiveComparison LESS = new InactiveComparison(-1);
    public static final InactiveComparison GREATER = new InactiveComparison(1);
}
