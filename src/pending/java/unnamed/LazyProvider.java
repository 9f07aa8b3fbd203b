/*
 * Function0 that, when invoked, passes its wrapped function to Handshake.a when variant is 0 and
 * to PreferenceDataStoreFactory.a for any other variant, and returns that call's result.
 */
package unnamed;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class LazyProvider implements Function0 {
   public final int variant;
   public final Function0 function;

   public LazyProvider(int variant, Function0 function) {
      this.variant = variant;
      this.function = function;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      Function0 function = this.function;
      // Every variant other than 0, negative ones included, takes the default branch.
      switch (variant) {
         case 0:
            return Handshake.a(function);
         default:
            return PreferenceDataStoreFactory.a(function);
      }
   }
}
