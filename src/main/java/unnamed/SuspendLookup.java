package unnamed;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SuspendLookup {
   static Object lookupSuspend(SuspendLookup lookup, String name, ContinuationImpl completion) {
      // Only PreferenceStore lookups work. The result is the first value, or null.
      return FlowKt.firstOrNull(((PreferenceStore)lookup).booleanPreference(name), completion);
   }
}
