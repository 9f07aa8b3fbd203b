/*
 * Holds a Dispatcher2 and prints itself as WaiterEB followed by the dispatcher in parentheses.
 */
package unnamed;

public final class WaiterEventBundle {

    public final Dispatcher2 dispatcher;

    public WaiterEventBundle(Dispatcher2 dispatcher2) {
        this.dispatcher = dispatcher2;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "WaiterEB(" + this.dispatcher + ")";
    }
}
