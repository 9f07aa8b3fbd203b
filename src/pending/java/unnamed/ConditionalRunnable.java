/*
 * Runs a wrapped action only when a versioned source has reached a threshold version, so an action
 * queued earlier does nothing while the source is still behind the mark.
 */
package unnamed;

public final class ConditionalRunnable implements Runnable {
    public final VersionedSource source;
    public final VersionMark threshold;
    public final Runnable action;
    public final int kind;

    public ConditionalRunnable(VersionedSource source, VersionMark threshold, Runnable action, int i) {
        this.kind = i;
        this.source = source;
        this.threshold = threshold;
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {

        switch (this.kind) {
            case 0:
                // The comparison is inclusive: with threshold 5, current version 5 runs the action
                // and 4 skips it.
                if (this.source.current.version >= this.threshold.version) {
                    this.action.run();
                }
                return;
            // Any kind other than 0 comes here and applies the same version test.
            default:
                if (this.source.current.version >= this.threshold.version) {
                    this.action.run();
                }
                return;

        }
    }
}
