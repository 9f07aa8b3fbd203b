package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Resumes the waiting continuation with Unit when onStart is delivered.
 */
public final class LifecycleStartObserver implements DefaultLifecycleObserver {
   public final CancellableContinuation2 continuation;

   public LifecycleStartObserver(CancellableContinuation2 continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      continuation.resumeWith(Unit.INSTANCE);
   }
}
