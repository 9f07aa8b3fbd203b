/*
 * LifecycleEventObserver that forwards each event, with its owner, to one of three static handlers
 * chosen by kind: ComponentActivity.a for kind 0, ComponentActivity.k for kind 1 and
 * SavedStateRegistryImpl.a for any other. target must match the cast for its kind or a
 * ClassCastException is thrown.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.internal.SavedStateRegistryImpl;

public final class LifecycleObserverAdapter2 implements LifecycleEventObserver {
   public final int kind;
   public final Object target;

   public LifecycleObserverAdapter2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      switch(this.kind) {
      case 0:
         ComponentActivity.a((ComponentActivity) this.target, owner, event);
         return;
      case 1:
         ComponentActivity.k((ComponentActivity) this.target, owner, event);
         return;
      default:
         SavedStateRegistryImpl.a((SavedStateRegistryImpl) this.target, owner, event);
      }
   }
}
