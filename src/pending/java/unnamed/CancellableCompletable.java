/*
 * Reports cancellation when the inherited state holds a Cancelled instance.
 */
package unnamed;

public abstract class CancellableCompletable extends CompletableChannel implements Cancellable {
    @Override
    public final boolean isCancelled() {
        return this.state instanceof Cancelled;
    }
}
