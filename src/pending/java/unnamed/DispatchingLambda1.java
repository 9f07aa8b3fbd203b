/*
 * Captures a receiver, an int and an extra object as a one-argument function. In invoke, kind 0
 * passes them with a Composition to RecomposeScopeImpl. Every other kind passes them with a
 * placement scope to ScrollNode.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.ScrollNode;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of several captured lambda bodies, chosen by {@code kind}.
 */
public final class DispatchingLambda1 implements Function1 {
   public final int kind;
   public final Object receiver;
   public final int argument;
   /**
    * Its required type depends on kind: a MutableObjectIntMap for kind 0 and a Placeable
    * otherwise.
    */
   public final Object extra;

   public DispatchingLambda1(Object receiver, int argument, Object extra, int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
      this.extra = extra;
   }

   @Override
   public Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return RecomposeScopeImpl.a((RecomposeScopeImpl)this.receiver, this.argument, (MutableObjectIntMap)this.extra, (Composition)value);
         default:
            return ScrollNode.a((ScrollNode)this.receiver, this.argument, (Placeable)this.extra, (Placeable.PlacementScope)value);
      }
   }
}
