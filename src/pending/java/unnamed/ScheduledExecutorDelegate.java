/*
 * ScheduledExecutorService that forwards scheduling to a wrapped service after wrapping each
 * submitted job in its own task. One-shot jobs, runnable or callable, become a TaskFuture, with
 * runnables adapted through Executors.callable with a null result; periodic jobs become a
 * PeriodicTask. The delegate schedules that task, and the caller gets a ForwardingScheduledFuture
 * pairing the task with the delegate's ScheduledFuture. The remaining executor methods come from
 * DelegatingExecutorService, built on the same service.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorDelegate extends DelegatingExecutorService
    implements ScheduledExecutorService {

  /**
   * The same object given to the superclass, kept here with its scheduled type so the schedule
   * calls need no cast.
   */
  public final ScheduledExecutorService delegate2;

  public ScheduledExecutorDelegate(ScheduledExecutorService scheduledExecutorService) {
    super(scheduledExecutorService);
    this.delegate2 = scheduledExecutorService;
  }

  @Override // java.util.concurrent.ScheduledExecutorService
  public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
    TaskFuture task = new TaskFuture(Executors.callable(runnable, null));
    return new ForwardingScheduledFuture(
        task, this.delegate2.schedule(task, j, timeUnit));
  }

  @Override // java.util.concurrent.ScheduledExecutorService
  public final ScheduledFuture scheduleAtFixedRate(
      Runnable runnable, long j, long j2, TimeUnit timeUnit) {
    PeriodicTask task = new PeriodicTask(runnable);
    return new ForwardingScheduledFuture(
        task, this.delegate2.scheduleAtFixedRate(task, j, j2, timeUnit));
  }

  @Override // java.util.concurrent.ScheduledExecutorService
  public final ScheduledFuture scheduleWithFixedDelay(
      Runnable runnable, long j, long j2, TimeUnit timeUnit) {
    PeriodicTask task = new PeriodicTask(runnable);
    return new ForwardingScheduledFuture(
        task, this.delegate2.scheduleWithFixedDelay(task, j, j2, timeUnit));
  }

  @Override // java.util.concurrent.ScheduledExecutorService
  public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
    TaskFuture task = new TaskFuture(callable);
    return new ForwardingScheduledFuture(
        task, this.delegate2.schedule(task, j, timeUnit));
  }
}
