/*
 * Marker interface that extends ProStatus without adding any members of its own.
 */
package unnamed;

public interface DataSourceMarker extends ProStatus {
}
