/*
 * Declares no members of its own; it only extends Annotated.
 */
package unnamed;

public interface FaceReshapeEffect extends Annotated {
}
