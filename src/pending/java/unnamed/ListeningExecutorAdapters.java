package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Adapts an {@code ExecutorService} to {@link so2}.
 */
public abstract class ListeningExecutorAdapters {


  /**
   * Returns the given executor if it already is a {@link so2}; otherwise wraps it,
   * keeping scheduling support for a {@code ScheduledExecutorService}.
   */
  public static so2 toListeningExecutorService(ExecutorService delegate) {
    // so2 is tested first so an adapted executor is never wrapped again; scheduled executors keep
    // their scheduling wrapper.
    return (delegate instanceof so2) ?
            (so2) delegate
            : (delegate instanceof ScheduledExecutorService) ?
            new ScheduledExecutorDelegate((ScheduledExecutorService) delegate)
            : new DelegatingExecutorService(delegate);
  }



}
