/*
 * Resumes a suspended coroutine with Unit when the observed lifecycle starts, so suspended code
 * can wait for the started state.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStartObserver implements DefaultLifecycleObserver {
   public final CancellableContinuation continuation;

   public LifecycleStartObserver(CancellableContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      // Resumes with Unit because the waiting code needs only the signal, not a value.
      continuation.resumeWith(Unit.INSTANCE);
   }
}
