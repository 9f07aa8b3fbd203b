/*
 * Scans the first size slots of an array and reports the first null it finds.
 */
package unnamed;

public abstract class ArrayChecks {
    public static void checkNoNullElements(int size, Object[] array) {
        for (int index = 0; index < size; index++) {
            // Only the first null is reported, with a message such as "at index 3"; the loop then
            // stops.
            if (array[index] == null) {
                StringBuilder builder = new StringBuilder("at index ");
                builder.append(index);
                Assertions.fail(builder.toString());
                break;
            }
        }
    }
}
