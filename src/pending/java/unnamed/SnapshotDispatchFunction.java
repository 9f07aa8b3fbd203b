/*
 * Function1 that holds two other Function1s and passes them, with the call's argument, to
 * SnapshotKt.c when kind is 0 or to SnapshotKt.d for any other kind, returning that call's result.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;

import kotlin.jvm.functions.Function1;

public final class SnapshotDispatchFunction implements Function1 {

   public final int kind;
   public final Function1 first;
   public final Function1 second;


   public SnapshotDispatchFunction(int kind, Function1 first, Function1 second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Function1 second = this.second;
      Function1 first = this.first;
      switch(kind) {
      case 0:
         return SnapshotKt.c(first, second, arg);
      default:
         return SnapshotKt.d(first, second, arg);
      }
   }
}
