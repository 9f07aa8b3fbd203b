/*
 * Growable list of primitive floats, backed by an array plus a logical size and exposing boxed
 * Float values through the list interface. Mutating methods call ensureMutable first, and most of
 * them also increment modCount. Only the first size slots of the array hold elements; the rest is
 * spare capacity. New capacities come from SpacerHelper.scaleAdd, and the shared EMPTY instance is
 * built immutable over a zero-length array.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractMutableList implements RandomAccess, TrackingListener {
    /**
     * Shared instance with no storage, constructed with mutable set to false.
     */
    public static final FloatArrayList EMPTY;
    public float[] array;
    /**
     * Number of live elements; the slots from size up to array.length are spare capacity.
     */
    public int size;

    static {
        EMPTY = new FloatArrayList(new float[0], 0, false);
    }

    public FloatArrayList(float[] array, int size, boolean mutable) {
        super(mutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        // The element is unboxed before the mutability check, so a non-Float element fails with a
        // cast error even on an immutable list.
        float value = ((Float)element).floatValue();
        this.ensureMutable();
        int currentSize = this.size;
        // Inserting at index == size is allowed and appends, unlike checkIndex, which rejects that
        // index.
        if(index < 0 || index > currentSize) {
            ListChecks.fail(FloatHashUtils.formatPair(index, currentSize, "Index:", ", Size:"));
            return;
        }
        int next = index + 1;
        float[] values = this.array;
        // With spare capacity, the tail is shifted right by one in place; otherwise the elements
        // before and after index are copied into a larger array, leaving a gap at index. For
        // example, size 3 and index 1 moves elements 1 and 2 to slots 2 and 3.
        if(currentSize < values.length) {
            System.arraycopy(values, index, values, next, currentSize - index);
        }
        else {
            float[] grown = new float[SpacerHelper.scaleAdd(currentSize, 3, 2, 1)];
            System.arraycopy(values, 0, grown, 0, index);
            System.arraycopy(this.array, index, grown, next, this.size - index);
            this.array = grown;
        }
        this.array[index] = value;
        this.size = this.size + 1;
        ++this.modCount;
    }

    @Override
    public final boolean add(Object element) {
        this.addFloat(((Float)element).floatValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.ensureMutable();
        Charset charset = Charsets2.DEFAULT;
        // The result is unused; the call makes a null collection fail immediately with a
        // NullPointerException.
        collection.getClass();
        // Other collection types go through the parent's element-by-element addAll; only another
        // FloatArrayList takes the bulk-copy path.
        if(!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        int otherSize = ((FloatArrayList)collection).size;
        if(otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Guards against int overflow of the combined size; the check is written as a subtraction
        // so that the check itself cannot overflow.
        if(0x7FFFFFFF - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        float[] values = this.array;
        if(newSize > values.length) {
            // Grows to exactly the needed length, with no extra headroom.
            values = Arrays.copyOf(values, newSize);
            this.array = values;
        }
        System.arraycopy(((FloatArrayList)collection).array, 0, values, this.size, ((FloatArrayList)collection).size);
        this.size = newSize;
        ++this.modCount;
        return true;
    }

    public final void addFloat(float value) {
        this.ensureMutable();
        int currentSize = this.size;
        float[] values = this.array;
        if(currentSize == values.length) {
            // When the array is full, it is replaced by a larger copy before the new value is
            // written at index size.
            float[] grown = new float[SpacerHelper.scaleAdd(currentSize, 3, 2, 1)];
            System.arraycopy(values, 0, grown, 0, currentSize);
            this.array = grown;
            values = grown;
        }
        values[this.size] = value;
        ++this.size;
    }

    @Override
    public final CopyableList copyWithCapacity(int capacity) {
        // A capacity below the current size is reported and yields null; otherwise the copy is
        // mutable whatever the state of this list.
        if(capacity < this.size) {
            IllegalStateReporter.report();
            return null;
        }
        return new FloatArrayList(Arrays.copyOf(this.array, capacity), this.size, true);
    }

    @Override
    public final boolean contains(Object element) {
        return this.indexOf(element) != -1;
    }

    public final void checkIndex(int index) {
        int currentSize = this.size;
        // Valid indexes run from 0 to size - 1; anything else goes to ListChecks.fail with a
        // message naming the index and the size.
        if(index < 0 || index >= currentSize) {
            ListChecks.fail(FloatHashUtils.formatPair(index, currentSize, "Index:", ", Size:"));
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof FloatArrayList) {
                if(this.size == ((FloatArrayList)other).size) {
                    float[] otherValues = ((FloatArrayList)other).array;
                    // Elements are compared by their bit patterns, so NaN equals NaN while 0.0f
                    // and -0.0f differ, which matches hashCode below.
                    for(int i = 0; true; ++i) {
                        if(i >= this.size) {
                            return true;
                        }
                        if(Float.floatToIntBits(this.array[i]) != Float.floatToIntBits(otherValues[i])) {
                            break;
                        }
                    }
                    return false;
                }
                return false;
            }
            else {
                // Lists of other types fall back to the parent's generic comparison.
                return super.equals(other);
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.array[index];
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for(int i = 0; i < this.size; ++i) {
            // Uses the same 31-multiplier rolling hash as List.hashCode over the elements' bit
            // patterns; e.g. the single element 1.0f gives 31 + 0x3F800000.
            hash = hash * 0x1F + Float.floatToIntBits(this.array[i]);
        }
        return hash;
    }

    @Override
    public final int indexOf(Object element) {
        if(element instanceof Float) {
            int currentSize = this.size;
            for(int i = 0; i < currentSize; ++i) {
                // Uses == rather than bit comparison, so NaN is never found and 0.0f matches
                // -0.0f.
                if(this.array[i] == ((Number)element).floatValue()) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        this.checkIndex(index);
        float[] values = this.array;
        float removed = values[index];
        int currentSize = this.size;
        // Removing the last element needs no shift; the old value stays in the array past size.
        if(index < currentSize - 1) {
            System.arraycopy(values, index + 1, values, index, currentSize - index - 1);
        }
        --this.size;
        ++this.modCount;
        return removed;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.ensureMutable();
        if(toIndex < fromIndex) {
            ListChecks.fail("toIndex < fromIndex");
            return;
        }
        float[] values = this.array;
        // Shifts the tail that starts at toIndex down onto fromIndex and shrinks size by the range
        // length; e.g. size 6 with the range [1, 3) moves elements 3 to 5 into slots 1 to 3 and
        // leaves size 4.
        System.arraycopy(values, toIndex, values, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        ++this.modCount;
    }

    @Override
    public final Object set(int index, Object element) {
        float value = ((Float)element).floatValue();
        this.ensureMutable();
        this.checkIndex(index);
        // Replaces the value in place and returns the old one; modCount is unchanged because the
        // size stays the same.
        float[] values = this.array;
        float previous = values[index];
        values[index] = value;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
