/*
 * Exposes two linked values: a connection handle and a route selection.
 */
package unnamed;

public interface ProviderPair {
    ConnectionHandle getFirst();

    RouteSelection getSecond();
}
