/*
 * Marker interface that adds no members to SerialSupport.
 */
package unnamed;

public interface ActionHost extends SerialSupport {
}
