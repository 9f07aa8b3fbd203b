/*
 * Empty interface extending MarkerBase, adding no members of its own.
 */
package unnamed;

public interface MarkerInterface3 extends MarkerBase {
}
