/*
 * Picks the delay provider once, at class load, from the kotlinx.coroutines.main.delay system
 * property.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final DelayProvider dispatcher;

    static {
        int propValue = CoroutineProps.value;
        String mainDelay = null;
        try {
            mainDelay = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ignored) {}
        DelayProvider delay;
        // Only an explicit true uses the main dispatcher; a missing, unreadable or other value, or
        // a null main dispatcher, falls back to FallbackExecutor.
        if (mainDelay != null ? !Boolean.parseBoolean(mainDelay) : true) {
            delay = FallbackExecutor.INSTANCE;
        } else {
            CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            MainDispatcherBase mainDispatcher = MainDispatcherSource.dispatcher;
            delay = mainDispatcher;
            MainDispatcherBase immediate = mainDispatcher != null ? mainDispatcher.immediate : null;
            if (delay == null) {
                delay = FallbackExecutor.INSTANCE;
            }
        }
        dispatcher = delay;
    }
}
