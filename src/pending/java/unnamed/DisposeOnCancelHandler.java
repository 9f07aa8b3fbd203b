/*
 * Calls dispose on its handle whenever k runs, ignoring the given throwable; j always reports
 * false.
 */
package unnamed;

public final class DisposeOnCancelHandler extends xf2 {
    public final uy0 handle;

    public DisposeOnCancelHandler(uy0 handle) {
        this.handle = handle;
    }

    @Override // unnamed.xf2
    public final boolean j() {
        return false;
    }

    @Override // unnamed.xf2
    public final void k(Throwable th) {
        this.handle.dispose();
    }
}
