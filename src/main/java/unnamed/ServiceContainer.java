package unnamed;

import retrofit2.Retrofit;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineDispatcher;

/** The camera's white balances: fetched from the backend and kept in the CameraWhiteBalance table. */
public final class ServiceContainer {
    public final Lazy dispatcher;
    public final PreferenceStore httpClient;
    public final CoroutineDispatcher settings;
    public final EntityUpserter imageLoader;
    // pending: data (the ED table's DAO is declared by no file; nothing in the build reads the file fetcher here) public final Downloader analytics;
    // pending: data (the ED table's DAO is declared by no file; nothing in the build reads the file fetcher here) public final FileFetcher permissions;

    public ServiceContainer(CoroutineDispatcher settings, Application app, PreferenceStore httpClient, Retrofit context, EntityUpserter imageLoader) {
        super();
        this.settings = settings;
        this.httpClient = httpClient;
        this.imageLoader = imageLoader;
        // pending: data (see the fields above) | this.analytics = analytics;
        // pending: data | this.permissions = permissions;
        // The service is not built here. It is created from the given Retrofit on first use.
        this.dispatcher = LazyKt.lazy(() -> context.create(WhiteBalanceApi.class));
    }

    /** The stored white balances, in id order. */
    public final kotlinx.coroutines.flow.Flow observeWhiteBalances() {
        return this.imageLoader.observeAll();
    }
}
