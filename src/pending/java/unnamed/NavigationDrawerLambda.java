/*
 * Deferred call into one of two NavigationDrawerKt composables with the same drawer arguments:
 * label 0 picks E and any other label picks y. Both receive the captured values in the same order,
 * followed by the Composer and the changed value, and invoke returns whatever the target returns.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationDrawerLambda implements Function2 {
   /**
    * Second changed-flags word, passed right after changedFlags; both go to the target unchanged.
    */
   public final int changedFlags2;
   /**
    * Colors are kept as raw long values and forwarded without conversion.
    */
   public final long containerColor;
   public final Function3 content;
   public final long contentColor;
   public final int changedFlags;
   public final float elevation;
   public final int label;
   public final Modifier modifier;
   public final Shape shape;
   public final WindowInsets windowInsets;
   public final DrawerState drawerState;

   public NavigationDrawerLambda(DrawerState drawerState, Modifier modifier, Shape shape, long containerColor, long contentColor, float elevation, WindowInsets windowInsets, Function3 content, int changedFlags, int changedFlags2, int label) {
      this.label = label;
      this.drawerState = drawerState;
      this.modifier = modifier;
      this.shape = shape;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.elevation = elevation;
      this.windowInsets = windowInsets;
      this.content = content;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   /**
    * changed is cast to Integer, so a non-Integer second argument fails with ClassCastException
    * before the target runs.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.label) {
      case 0:
         return NavigationDrawerKt.E(this.drawerState, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.windowInsets, this.content, this.changedFlags, this.changedFlags2, (Composer)composer, (Integer)changed);
      default:
         return NavigationDrawerKt.y(this.drawerState, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.windowInsets, this.content, this.changedFlags, this.changedFlags2, (Composer)composer, (Integer)changed);
      }
   }
}
