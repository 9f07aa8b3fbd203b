/*
 * Runnable that calls one of three TaskHost actions chosen by kind: 0 calls the static
 * startPending, 1 calls update on the host, and any other value calls the static finishPending.
 */
package unnamed;

import com.byazt.aka.TaskHost;

public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final TaskHost target;

    public DelegatingRunnable(TaskHost host, int kind) {
        this.kind = kind;
        this.target = host;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TaskHost host = this.target;
        switch (kind) {
            case 0:
                TaskHost.startPending(host);
                return;
            case 1:
                host.update();
                return;
            default:
                TaskHost.finishPending(host);
                return;
        }
    }
}
