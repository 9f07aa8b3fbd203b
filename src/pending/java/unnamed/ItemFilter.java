/*
 * Single-method predicate that decides whether a Dimensions value is accepted.
 */
package unnamed;

public interface ItemFilter {

   boolean accept(Dimensions dimensions);
}
