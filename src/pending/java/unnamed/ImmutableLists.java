/*
 * Wraps the given array in a new ArrayWrapper and returns it.
 */
package unnamed;

public abstract class ImmutableLists {
    public static final ArrayWrapper asList(Object[] objectArray) {
        ArrayWrapper wrapper = new ArrayWrapper(objectArray, 3);
        return wrapper;
    }
}
