/*
 * A Runnable that runs one of two static actions on its task owner: mode 0 calls runPrimary, and
 * any other mode, for example 1 or -1, calls runSecondary.
 */
package unnamed;

import com.byazt.mb.TaskOwner;

public final class RunnableTask implements Runnable {
    public final int mode;
    public final TaskOwner target;

    public RunnableTask(TaskOwner tVar, int i) {
        this.mode = i;
        this.target = tVar;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TaskOwner.runPrimary(target);
                break;
            default:
                TaskOwner.runSecondary(target);
                break;
        }
        return;
    }
}
