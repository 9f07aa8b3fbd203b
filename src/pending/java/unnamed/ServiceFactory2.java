/*
 * Provider that builds a new SettingsHolder on every get call from four other providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory2 implements ResolvedProvider {
    /**
     * Field names do not match the types used: the second, third and fourth providers are cast to
     * StreamHandle, RetryPolicy and SettingsStore.
     */
    public final ResolvedProvider executorProvider;
    public final ResolvedProvider configProvider;
    public final ProviderFactory serviceProvider;
    public final ResolvedProvider clockProvider;

    public ServiceFactory2(ResolvedProvider executorProvider, ResolvedProvider configProvider, ProviderFactory serviceProvider, ResolvedProvider clockProvider) {
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.serviceProvider = serviceProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // Each provider's get is called anew here, so every call sees their current values; the
        // constants 10 and false are passed unchanged.
        return new SettingsHolder(10, (Executor) executorProvider.get(), (StreamHandle) configProvider.get(), (RetryPolicy) serviceProvider.get(), (SettingsStore) clockProvider.get(), false);
    }
}
