/*
 * Returns the first value of the lookup's boolean preference flow for the name, or null if the
 * flow completes empty.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

public interface SuspendLookup {
   static Object lookupSuspend(SuspendLookup lookup, String name, Continuation completion) {
      return FlowKt.firstOrNull(((PreferenceStore)lookup).booleanPreference(name), completion);
   }
}
