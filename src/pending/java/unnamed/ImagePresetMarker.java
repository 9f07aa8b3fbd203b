/*
 * Marker interface extending Marker4, with no members of its own.
 */
package unnamed;

public interface ImagePresetMarker extends Marker4 {

}
