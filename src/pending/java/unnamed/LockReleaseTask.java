/*
 * Defers a call to a lock manager's c method. Mode 0 treats target as a WakeLockManager and any
 * other mode as a WifiLockManager; both receive the stored enable and exclusive flags when run.
 */
package unnamed;

import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;

public final class LockReleaseTask implements Runnable {
   public final int mode;
   public final Object target;
   public final boolean enable;
   public final boolean exclusive;

   public LockReleaseTask(Object target, boolean enable, boolean exclusive, int mode) {
      this.mode = mode;
      this.target = target;
      this.enable = enable;
      this.exclusive = exclusive;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      boolean exclusive = this.exclusive;
      boolean enable = this.enable;
      Object target = this.target;
      if (mode != 0) {
         WifiLockManager.c((WifiLockManager)target, enable, exclusive);
      } else {
         WakeLockManager.c((WakeLockManager)target, enable, exclusive);
      }

   }
}
