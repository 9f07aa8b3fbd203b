/*
 * Adds to Vector a locked walk that can stop early, a locked copy, and a subList over a separate
 * copy; forEachUntil and copy read elementData and elementCount directly while holding this
 * vector's monitor.
 */
package unnamed;

import java.util.function.Predicate;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

// Vector that can be walked and copied while holding its lock
public final class SnapshotVector extends Vector {
    public SnapshotVector() {}

    public SnapshotVector(final int initialCapacity, final int capacityIncrement) {
        super(initialCapacity, capacityIncrement);
    }

    // Applies predicate to each element until condition met
    public final synchronized void forEachUntil(final Predicate predicate) {
        final Object[] elementData = super.elementData;
        // Stops at the first element the predicate accepts; only the first elementCount slots are
        // read, since the array may be longer.
        for (int i = 0, elementCount = super.elementCount; i < elementCount && !predicate.test(elementData[i]); ++i) {}
    }

    // Creates a copy of this vector while holding its lock
    public final SnapshotVector copy() {
        synchronized (this) {
            final SnapshotVector list = new SnapshotVector();
            final Class<?> arrayClass = super.elementData.getClass();
            final Object[] elementData = super.elementData;
            final int elementCount = super.elementCount;
            // A backing array whose class is not exactly Object[] is copied into a plain Object[],
            // so the copy can hold any element.
            if (arrayClass != Object[].class) {
                final Object[] copyOf = Arrays.copyOf(elementData, elementCount, Object[].class);
                list.elementData = copyOf;
                list.elementCount = copyOf.length;
            }
            else {
                list.elementData = Arrays.copyOf(elementData, elementCount);
                list.elementCount = super.elementCount;
            }
            return list;
        }
    }

    @Override
    public final List subList(final int n, final int n2) {
        // Works on a new Vector filled from this one, so writes through the sublist never reach
        // this vector.
        return new Vector(this).subList(n, n2);
    }
}
