/*
 * Records a Runnable with a tag and a deadline equal to the current Clock2 time plus the given
 * delay. The first constructor sets kind to 1 and keeps the priority, while the second sets kind
 * to 0 and priority to 0.
 */
package unnamed;

public final class DelayedTask {
   public final int kind;
   public final String tag;
   public final int priority;
   public final Runnable task;
   public long deadline;
   public long lastRun = 0L;
   public boolean paused = false;

   public DelayedTask(String tag, int delay, int priority, Runnable task) {
      this.kind = 1;
      this.tag = tag;
      this.priority = priority;
      this.task = task;
      long now = Clock2.now();
      // The int delay is widened to long before it is added, so the sum is long arithmetic.
      this.deadline = delay + now;
   }

   public DelayedTask(Runnable task, String tag, int delay) {
      this.kind = 0;
      this.tag = tag;
      this.priority = 0;
      this.task = task;
      long now = Clock2.now();
      this.deadline = delay + now;
   }
}
