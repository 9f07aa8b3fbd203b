package unnamed;

public abstract class ObjectEquality {

    /**
     * Compares two objects for equality, where either one or both may be {@code null}.
     *
     * @return {@code true} if both are the same reference or the first equals the second
     */
    public static boolean equalsNullSafe(final Object object1, final Object object2) {
        if (object1 == object2) {
            return true;
        }
        // If object1 is null and object2 isn't, returns false without calling equals.
        return object1 != null && object1.equals(object2);
    }

}
