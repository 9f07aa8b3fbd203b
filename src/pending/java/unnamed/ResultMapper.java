/*
 * A single method that maps any object to an oo2 result.
 */
package unnamed;

public interface ResultMapper {
    oo2 apply(Object obj);
}
