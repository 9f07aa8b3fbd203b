/*
 * Marker subtype of CaptureResultCallback that adds no members.
 */
package unnamed;

public interface Handle extends CaptureResultCallback {
}
