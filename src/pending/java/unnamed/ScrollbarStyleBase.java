/*
 * An abstract base that implements MarkerInterface and declares no members, so its subclasses
 * share that marker type.
 */
package unnamed;

public abstract class ScrollbarStyleBase implements MarkerInterface {
}
