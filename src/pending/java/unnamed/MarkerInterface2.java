/*
 * Extends MarkerInterface without adding any members.
 */
package unnamed;

public interface MarkerInterface2 extends MarkerInterface {
}
