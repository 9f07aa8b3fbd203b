/*
 * Holds an index fixed at zero and a private handleEvent that does nothing.
 */
package unnamed;

public final class IndexHolder {
    public final int index = 0;

    private final void handleEvent(HandlerState state, Object event, EventFormatter formatter) {
    }
}
