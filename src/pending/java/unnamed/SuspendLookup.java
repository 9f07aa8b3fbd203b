package unnamed;

public interface SuspendLookup {
   static Object lookupSuspend(SuspendLookup lookup, String name, ContinuationImpl completion) {
      // Only PreferenceStore lookups work. The result is the first value, or null.
      return FlowFirstKt.firstOrNull(((PreferenceStore)lookup).booleanPreference(name), completion);
   }
}
