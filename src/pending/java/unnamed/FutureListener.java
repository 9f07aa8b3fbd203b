/*
 * Runnable hung on a ListenableFuture: when run, it completes its owner CompletableChannel with
 * the future's result, but only if the owner's value is still this listener and the casValue swap
 * from this listener to that result succeeds.
 */
package unnamed;

public final class FutureListener implements Runnable {
    public final ListenableFuture future;
    public final CompletableChannel owner;

    public FutureListener(CompletableChannel owner, ListenableFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public final void run() {
        // Only complete the owner if it is still waiting on this listener
        if (this.owner.value == this) {
            Object value = CompletableChannel.futureValue(this.future);
            if (CompletableChannel.helper.casValue(this.owner, this, value)) {
                CompletableChannel.complete(this.owner, false);
            }
        }

    }
}
