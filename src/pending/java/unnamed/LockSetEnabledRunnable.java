/*
 * Runnable that passes a shared AtomicBoolean and two flags to a static helper on media3's
 * WakeLockManager (kind 0) or WifiLockManager (any other kind). The manager is stored as Object
 * and cast at run time, so it must match the kind or the cast fails.
 */
package unnamed;

import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LockSetEnabledRunnable implements Runnable {
    public final int kind;
    public final Object manager;

    public final AtomicBoolean flag;
    public final boolean held;
    public final boolean enabled;

    public LockSetEnabledRunnable(Object obj, AtomicBoolean atomicBoolean, boolean z, boolean z2, int i2) {
        this.kind = i2;
        this.manager = obj;
        this.flag = atomicBoolean;
        this.held = z;
        this.enabled = z2;
    }

    @Override
    public final void run() {
        int i2 = this.kind;
        boolean z = this.enabled;
        boolean z2 = this.held;
        AtomicBoolean atomicBoolean = this.flag;
        Object obj = this.manager;
        switch (i2) {
            case 0:
                // The helper receives held before enabled, which is the reverse of the order in
                // which run reads the fields.
                WakeLockManager.a((WakeLockManager) obj, atomicBoolean, z2, z);
                return;
            default:
                WifiLockManager.a((WifiLockManager) obj, atomicBoolean, z2, z);
                return;
        }
    }
}
