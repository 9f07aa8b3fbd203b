/*
 * ScheduledTask that carries a Runnable: the long goes to the superclass and run delegates to the
 * Runnable.
 */
package unnamed;

public final class ScheduledRunnable extends ScheduledTask {
    public final Runnable runnable;

    public ScheduledRunnable(long j, Runnable runnable) {
        super(j);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        // The text is the superclass's description followed directly by the Runnable's.
        return new StringBuilder(super.toString()).append(this.runnable).toString();
    }
}
