/*
 * Integer-valued function of a source object and two Integers that may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface IntTriFunction {
    Integer apply(Object source, Integer first, Integer second) throws IOException;
}
