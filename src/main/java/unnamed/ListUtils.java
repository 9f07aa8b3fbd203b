/*
 * Reports whether a raw list is null or holds no elements.
 */
package unnamed;

import java.util.List;

public abstract class ListUtils {
    public static boolean isNullOrEmpty(List ts) {
        return ts == null || ts.isEmpty();
    }
}
