package unnamed;

/**
 * Declares no members of its own; it only extends Marker.
 */
public interface MarkerInterface extends Marker {
}
