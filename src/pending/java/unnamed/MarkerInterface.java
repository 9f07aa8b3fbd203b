package unnamed;

/**
 * Declares no members of its own and only adds the Marker4 and Marker types.
 */
public interface MarkerInterface extends Marker4, Marker {
}
