/*
 * Runnable that calls runPending on its WorkScheduler when run. Both branches make the same call,
 * so kind does not change what happens.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
   public final int kind;
   public final WorkScheduler scheduler;

   public DeferredRunnable(WorkScheduler scheduler, int kind) {
      this.kind = kind;
      this.scheduler = scheduler;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         this.scheduler.runPending();
         return;
      default:
         this.scheduler.runPending();
      }
   }
}
