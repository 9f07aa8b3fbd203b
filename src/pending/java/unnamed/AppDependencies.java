/*
 * Holds the application, store, preferences and analytics objects passed in, and builds a
 * lazyProvider from the Retrofit argument.
 */
package unnamed;

import retrofit2.Retrofit;

import android.app.Application;

public final class AppDependencies {

    public final UserConfigTask store;

    public final Application application;

    public final SuspendUserIdBridge preferences;

    public final HomeEntryStore analytics;

    public final SafeLazy lazyProvider;

    public AppDependencies(UserConfigTask store,
            Application application,
            SuspendUserIdBridge preferences,
            Retrofit adapterContextFactory,
            HomeEntryStore analytics) {
        this.store = store;
        this.application = application;
        this.preferences = preferences;
        this.analytics = analytics;
        // The Retrofit instance is not kept as a field; the rest of the code reaches it only
        // through this AdapterProvider, wrapped in SafeLazy.
        AdapterProvider provider = new AdapterProvider(adapterContextFactory, 1);
        lazyProvider = (new SafeLazy(provider));
    }
}
