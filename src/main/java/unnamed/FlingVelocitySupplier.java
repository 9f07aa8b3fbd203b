/*
 * Supplies one of the view configuration's scaled fling velocity limits, read afresh at each get
 * call.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final ViewConfiguration viewConfiguration;
    public final int mode;
    public FlingVelocitySupplier(ViewConfiguration viewConfiguration, int i) {
        this.mode = i;
        this.viewConfiguration = viewConfiguration;
    }
    @Override
    public final Object get() {
        int i = this.mode;
        ViewConfiguration viewConfiguration = this.viewConfiguration;
        // Mode 0 gives the maximum, and every other value, not only 1, gives the minimum; the int
        // comes back boxed as an Integer.
        switch (i) {
            case 0:
                return viewConfiguration.getScaledMaximumFlingVelocity();
            default:
                return viewConfiguration.getScaledMinimumFlingVelocity();
        }
    }
}
