/*
 * Holds a fixed set of HTTP status codes, built once in a static field, for use as a status code
 * filter.
 */
package unnamed;

import java.util.Set;

public final class CacheableStatusCodes implements StatusCodeFilter {
    public static final Set<Integer> cacheableCodes = ArraySets.toSet(new Integer[]{
            300,
            301,
            404,
            405,
            410,
            414,
            501,
    });
}
