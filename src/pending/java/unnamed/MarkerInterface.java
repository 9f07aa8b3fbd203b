package unnamed;

/**
 * Declares no members of its own and only adds the Marker4 type.
 */
public interface MarkerInterface extends Marker4 {
}
