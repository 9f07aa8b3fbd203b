/*
 * Provider that builds a new ContextBundle on every get(). It pulls six dependencies from the
 * injected providers, casts each one, adds a freshly built FileOperations and returns the filled
 * bundle. This class caches nothing, so two get() calls yield two bundles.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextInjectorProvider implements ResolvedProvider {
    public final ResolvedProvider contextProvider;
    public final ResolvedProvider clockProvider;
    public final ResolvedProvider streamProvider;
    /**
     * This one is typed as ProviderFactory rather than ResolvedProvider, yet it is read through
     * get() like the rest.
     */
    public final ProviderFactory schedulerProvider;
    public final ResolvedProvider executorProvider;
    public final ResolvedProvider settingsProvider;

    public ContextInjectorProvider(
            ResolvedProvider contextProvider,
            ResolvedProvider clockProvider,
            ResolvedProvider streamProvider,
            ProviderFactory schedulerProvider,
            ResolvedProvider executorProvider,
            ResolvedProvider settingsProvider) {
        super();
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.streamProvider = streamProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in field order. One that yields the wrong type throws
        // ClassCastException here, before any bundle exists.
        Context context = (Context) contextProvider.get();
        Clock2 clock = (Clock2) clockProvider.get();
        StreamHandle stream = (StreamHandle) streamProvider.get();
        Scheduler scheduler = (Scheduler) schedulerProvider.get();
        Executor executor = (Executor) executorProvider.get();
        SettingsStore settings = (SettingsStore) settingsProvider.get();
        FileOperations fileOperations = new FileOperations(18);
        // The bundle is filled field by field, so all seven assignments must stay for it to be
        // complete.
        ContextBundle bundle = new ContextBundle();
        bundle.context = context;
        bundle.clock = clock;
        bundle.stream = stream;
        bundle.scheduler = scheduler;
        bundle.executor = executor;
        bundle.settings = settings;
        bundle.fileOperations = fileOperations;
        return bundle;
    }
}
