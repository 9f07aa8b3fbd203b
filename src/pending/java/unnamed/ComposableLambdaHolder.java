/*
 * Compose restart callback that re-invokes one of two composables with the flags, modifier,
 * callback and enabled value captured at construction. The kind field, fixed by which constructor
 * runs, picks the black/white level options (0) or the original-image button (1). Both composables
 * receive the same four captured values in the same order.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaHolder implements Function2 {
  public final int kind;
  public final Function1 callback;
  public final boolean enabled;
  public final Modifier modifier;
  public final int flags;

  /**
   * Function-first argument order gives kind 1; swapping the first two arguments silently selects
   * the other composable.
   */
  public ComposableLambdaHolder(
    Function1 function,
    boolean enabled,
    Modifier modifier,
    int flags
  ) {
    this.kind = 1;
    this.callback = function;
    this.enabled = enabled;
    this.modifier = modifier;
    this.flags = flags;
  }

  public ComposableLambdaHolder(
    boolean enabled,
    Function1 function,
    Modifier modifier,
    int flags
  ) {
    this.kind = 0;
    this.enabled = enabled;
    this.callback = function;
    this.modifier = modifier;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    int flags = this.flags;
    Modifier modifier = this.modifier;
    boolean enabled = this.enabled;
    Function1 callback = this.callback;
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    switch (kind) {
      case 0:
        // The lowest flag bit is set before the Compose runtime recomputes the changed flags for
        // the re-invocation.
        AdjustmentComposables.BlackWhiteLevelOptions(
          RecomposeScopeImplKt.updateChangedFlags(flags | 1),
          composer,
          modifier,
          callback,
          enabled
        );
        return unit;
      default:
        FaceReshapeMenuKt.ShowOriginalButton(
          RecomposeScopeImplKt.updateChangedFlags(flags | 1),
          composer,
          modifier,
          callback,
          enabled
        );
        return unit;
    }
  }
}
