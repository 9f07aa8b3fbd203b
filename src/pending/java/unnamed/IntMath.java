/*
 * Sums two or more integers by reducing them from 0 with an ExactAddOperator; passing fewer than
 * two values calls Assertions.fail.
 */
package unnamed;

import java.util.Arrays;

public abstract class IntMath {
    public static int sum(int... values) {
        if (values.length >= 2) {
            return Arrays.stream(values).reduce(0, new ExactAddOperator());
        }
        Assertions.fail("You must provide at least two elements to be added");
        return 0;
    }
}
