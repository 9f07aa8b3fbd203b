/*
 * A suspending action run against a CameraConfig2 through the given continuation.
 */
package unnamed;

public interface SuspendAction2 {
    Object perform(CameraConfig2 config, Continuation continuation);
}
