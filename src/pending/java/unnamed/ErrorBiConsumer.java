/*
 * Marker interface that adds no members to BiConsumer2.
 */
package unnamed;

public interface ErrorBiConsumer extends BiConsumer2 {

}
