/*
 * Marker interface that adds no members to ActionCallback; implementing it only tags a type.
 */
package unnamed;

public interface Marker extends ActionCallback {
}
