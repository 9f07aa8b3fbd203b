/*
 * Provider that forwards getSink, getSource and log to whichever Provider its AtomicReference
 * holds at call time. DEFAULT_DELEGATE starts out wrapping NoOpProvider.INSTANCE. Every call reads
 * the reference again, so a Provider placed in it later is used from the next call on.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class DelegatingLogger extends Provider {
   public static final DelegatingLogger DEFAULT_DELEGATE = new DelegatingLogger(NoOpProvider.INSTANCE);
   public final AtomicReference delegate;

   public DelegatingLogger(Provider provider) {
      this.delegate = new AtomicReference(provider);
   }

   @Override
   public final LogSink getSink() {
      return ((Provider) this.delegate.get()).getSink();
   }

   @Override
   public final LogSource getSource() {
      return ((Provider) this.delegate.get()).getSource();
   }

   @Override
   public final void log(String message, Level level, boolean flag) {
      ((Provider) this.delegate.get()).log(message, level, flag);
   }
}
