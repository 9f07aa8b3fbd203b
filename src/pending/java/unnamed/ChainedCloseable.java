/*
 * Closes two Closeable2 objects in sequence, body first and cleanup second.
 */
package unnamed;

public final class ChainedCloseable extends Closeable2 {
    public final Closeable2 body;
    public final Closeable2 cleanup;

    public ChainedCloseable(Closeable2 closeable2, Closeable2 closeable22) {
        this.body = closeable2;
        this.cleanup = closeable22;
    }

    @Override
    public final void close() {
        Closeable2 closeable2 = this.cleanup;
        // The finally block closes cleanup even when closing body throws. If both throw, cleanup's
        // exception propagates and body's is lost.
        try {
            this.body.close();
        } finally {
            closeable2.close();
        }
    }
}
