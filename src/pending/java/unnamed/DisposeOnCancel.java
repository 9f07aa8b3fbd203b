/*
 * On cancellation, disposes the handle of each node in its array, in array order, and ignores the
 * cause.
 */
package unnamed;

public final class DisposeOnCancel implements CancellationCallback {

    public final HandleNode[] nodes;

    public DisposeOnCancel(HandleNode[] nodes) {
        this.nodes = nodes;
    }

    public final void disposeAll() {
        // If one dispose call throws, the handles after it in the array are not disposed.
        for (HandleNode node : this.nodes) {
            DisposeHandle handle = node.handle;
            handle.dispose();
        }
    }

    @Override
    public final void onCancel(Throwable th) {
        disposeAll();
    }

    @Override
    public final String toString() {
        // Concatenating the array prints its identity form, not its elements.
        return "DisposeHandlersOnCancel[" + this.nodes + ']';
    }
}
