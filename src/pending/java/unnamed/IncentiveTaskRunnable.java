/*
 * Runnable that calls one of two methods on the view: refreshTaskState when switchIndex is 0,
 * resetTaskState for any other value.
 */
package unnamed;

import com.smartdigimkt.china.formatbusiness.ui.RvDoubleTaskIncentiveTaskView;

public final class IncentiveTaskRunnable implements Runnable {
    public final int switchIndex;
    public final RvDoubleTaskIncentiveTaskView view;

    @Override
    public final void run() {
        switch (this.switchIndex) {
            case 0: {
                this.view.refreshTaskState();
                return;
            }
            default: {
                this.view.resetTaskState();
                return;
            }
        }
    }

    public IncentiveTaskRunnable(final RvDoubleTaskIncentiveTaskView view, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.view = view;
    }
}
