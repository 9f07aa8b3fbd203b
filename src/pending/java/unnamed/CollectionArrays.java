/*
 * Copies collections into arrays under the toArray contract. The collection's size is treated only
 * as a hint: the array grows by about 1.5 times when the iterator yields more elements, and is
 * trimmed or null-terminated when it yields fewer. Also builds identity-hash hex strings and a
 * toString for continuations that falls back when toString fails.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionArrays {
    /**
     * A shared zero-length result, so empty input returns this same instance instead of a new
     * array.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Uses the identity hash, so an overridden hashCode does not affect the text.
     */
    public static final String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static final Object[] toObjectArray(Collection collection) {
        int size = collection.size();
        Object[] objArr = EMPTY_ARRAY;
        if (size == 0) {
            return objArr;
        }
        Iterator it = collection.iterator();
        if (!it.hasNext()) {
            return objArr;
        }
        Object[] result = new Object[size];
        int i = 0;
        while (true) {
            int i2 = i + 1;
            result[i] = it.next();
            if (i2 >= result.length) {
                if (!it.hasNext()) {
                    return result;
                }
                // The array is full but more elements remain, so it grows to (3n + 1) / 2, for
                // example from 4 to 6.
                int newCapacity = ((i2 * 3) + 1) >>> 1;
                // If the growth wraps around or does not increase the length, the capacity is
                // capped at 2147483645, and an array already at that cap throws OutOfMemoryError.
                if (newCapacity <= i2) {
                    if (i2 < 2147483645) {
                        newCapacity = 2147483645;
                    } else {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newCapacity);
            } else if (!it.hasNext()) {
                // The iterator ended before the reported size was reached, so the array is cut to
                // the count read. A reported size of 5 with only 3 elements gives a length-3
                // array.
                return Arrays.copyOf(result, i2);
            }
            i = i2;
        }
    }

    public static final Object[] toTypedArray(Collection collection, Object[] array) {
        // Throws NullPointerException for a null array before the collection is touched.
        array.getClass();
        int size = collection.size();
        if (size == 0) {
            // For an empty collection, the first slot is nulled to mark the end and the caller's
            // array is returned.
            if (array.length > 0) {
                array[0] = null;
            }
            return array;
        }
        Iterator it = collection.iterator();
        if (it.hasNext()) {
            Object[] result = array;
            if (size > array.length) {
                // The caller's array is too small, so a new one with the same component type and
                // the reported size is made.
                result = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
            }
            int i = 0;
            while (true) {
                int i2 = i + 1;
                result[i] = it.next();
                if (i2 >= result.length) {
                    if (!it.hasNext()) {
                        return result;
                    }
                    int newCapacity = ((i2 * 3) + 1) >>> 1;
                    if (newCapacity <= i2) {
                        if (i2 < 2147483645) {
                            newCapacity = 2147483645;
                        } else {
                            throw new OutOfMemoryError();
                        }
                    }
                    result = Arrays.copyOf(result, newCapacity);
                } else if (!it.hasNext()) {
                    // When the elements fit in the caller's array, the slot after the last one is
                    // set to null and that array is returned. For example, 3 elements in a
                    // length-10 array set array[3] to null.
                    if (result == array) {
                        array[i2] = null;
                        return array;
                    }
                    return Arrays.copyOf(result, i2);
                }
                i = i2;
            }
        } else {
            if (array.length > 0) {
                array[0] = null;
            }
            return array;
        }
    }

    /**
     * A DispatchedContinuation gives its own text. Any other continuation gives "toString@hex", or
     * "className@hex" if toString throws.
     */
    public static final String safeToString(Continuation continuation) {
        if (continuation instanceof DispatchedContinuation) {
            return ((DispatchedContinuation) continuation).toString();
        }
        Object result;
        try {
            result = continuation + "@" + hexAddress(continuation);
        } catch (Throwable th) {
            // Holds the throwable as a ResultFailure so that the check below detects it and
            // switches to the class-name form.
            result = new ResultFailure(th);
        }
        return (String) (Result.exceptionOrNull(result) != null
                ? continuation.getClass().getName() + '@' + hexAddress(continuation) : result);
    }
}
