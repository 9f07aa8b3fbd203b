package unnamed;

import retrofit2.Retrofit;

import android.app.Application;

public final class ServiceContainer {
    public final SafeLazy dispatcher;
    public final SuspendLookup httpClient;
    public final IoDispatcher settings;
    public final EntityUpserter imageLoader;
    public final Downloader analytics;
    public final FileFetcher permissions;

    public ServiceContainer(IoDispatcher settings, Application app, SuspendLookup httpClient, Retrofit context, EntityUpserter imageLoader, Downloader analytics, FileFetcher permissions) {
        super();
        this.settings = settings;
        this.httpClient = httpClient;
        this.imageLoader = imageLoader;
        this.analytics = analytics;
        this.permissions = permissions;
        // The dispatcher is not built here. It is held as a SafeLazy over an AdapterContextFactory
        // for the given context.
        AdapterContextFactory factory = new AdapterContextFactory(context, 0);
        SafeLazy safeLazy = new SafeLazy(factory);
        this.dispatcher = safeLazy;
    }
}
