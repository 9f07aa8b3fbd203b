/*
 * Runnable that passes its target to one of two static methods on the target's class: B for kind
 * 0, and C for any other kind.
 */
package unnamed;

public final class TargetRunnable implements Runnable {
   public final int kind;
   public final com.anythink.core.common.m.j target;

   public TargetRunnable(com.anythink.core.common.m.j target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         com.anythink.core.common.m.j.B(this.target);
         break;
      default:
         com.anythink.core.common.m.j.C(this.target);
      }

   }
}
