/*
 * Shared Dispatcher constants built from an empty list, a 4096 by 4096 size and the two booleans,
 * each with the same second argument 2, plus a step that registers a timed transform factory in a
 * settings store.
 */
package unnamed;

public abstract class CacheDefaults {
    public static final Dispatcher defaultCache = new Dispatcher(EmptyList2.EMPTY, 2);
    public static final Dispatcher defaultSize = new Dispatcher(SizeFactory.create(4096, 4096), 2);
    public static final Dispatcher falseValue = new Dispatcher(Boolean.FALSE, 2);
    public static final Dispatcher trueValue = new Dispatcher(Boolean.TRUE, 2);

    public static final void setupCache(SettingsHolder settingsHolder) {
        Dispatcher dispatcher = CacheKeys.cacheKey;
        // The factory built with 200 is stored under CacheKeys.cacheKey; settingsHolder.store must
        // be a SettingsStore or the cast throws ClassCastException.
        TimedTransformFactory timedTransformFactory = new TimedTransformFactory(200);
        ((SettingsStore) settingsHolder.store).put(CacheKeys.cacheKey, timedTransformFactory);
    }
}
