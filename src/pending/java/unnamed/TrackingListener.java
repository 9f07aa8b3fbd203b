/*
 * Declares no members of its own; it only extends Marker4.
 */
package unnamed;

public interface TrackingListener extends Marker4 {
}
