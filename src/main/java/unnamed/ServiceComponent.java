/*
 * Assembles the application-wide object graph and hands pieces of it to the Application. The
 * constructor only wraps factories: DoubleCheck makes each provider build its object on the first
 * get() and return that same object afterwards. Four repositories use inline lambdas that fetch
 * their dependencies from sibling providers at that first get, and three fields reuse another
 * field's provider instead of having their own. inject runs after construction, filling Lume's
 * fields and publishing the analytics provider.
 */
package unnamed;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.mellarel.lumefilm.Lume;
import com.mellarel.lumefilm.data.worker.RefreshProStateWorker_AssistedFactory_Impl;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

import dagger.hilt.android.internal.Contexts;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The application's singleton component. Each binding is a ServiceFactory3 with its index, held
 * once per component.
 */
public final class ServiceComponent implements ParentComponent {
    public final AppModule appModule;
    public final Provider preferenceStore;
    public final Provider componentFactory;
    public final Provider mediaStoreSource;
    /** The settings store is the preference store (binding 0), the same object. */
    public final Provider settingsStore;
    /**
     * Shared by the account and auth repositories, which each call create for DefaultAuthApi on
     * their first get.
     */
    public final Provider retrofit;
    public final Provider database;
    public final Provider ioDispatcher;
    public final Provider imageEntryRepository;
    public final Provider presetRepository;
    public final Provider accountRepository;
    public final Provider authRepository;
    public final Provider refreshProStateUseCase;
    public final Provider appRouter;
    public final Provider playgroundBannersRepository;
    public final Provider applicationScope;
    public final Provider adPreloader;
    public final Provider logComponent;
    public final Provider coRepository;
    public final Provider weChatPayBridge;
    public final Provider workRepository;
    public final Provider userConfigRepository;
    public final Provider analyticsTracker;
    public final Provider whiteBalanceRepository;
    public final Provider downloader;
    /** The catalogue DAOs (filters, presets, text styles, text fonts) and their repository. */
    public final Provider cacheC;
    public final Provider cacheD;
    public final Provider cacheE;
    public final Provider cacheF;
    public final Provider imageResourceRepository;
    /** The resets' AppDataManager (binding 8) and the repositories it is handed, as binding 8 names them. */
    public final Provider appComponents;
    public final Provider cacheB;
    public final Provider imageRepoB;

    /**
     * Nothing is built here, so the order of assignments matters only where a field copies another
     * field: copying before the source is assigned would store null.
     */
    public ServiceComponent(AppModule appModule) {
        this.appModule = appModule;
        this.preferenceStore = DoubleCheck.provider(new ServiceFactory3(this, 0));
        this.componentFactory = DoubleCheck.provider(new ServiceFactory3(this, 3));
        this.mediaStoreSource = DoubleCheck.provider(new ServiceFactory3(this, 33));
        this.settingsStore = this.preferenceStore;
        this.retrofit = DoubleCheck.provider(new ServiceFactory3(this, 7));
        this.database = DoubleCheck.provider(new ServiceFactory3(this, 9));
        this.ioDispatcher = DoubleCheck.provider(new ServiceFactory3(this, 14));
        this.imageEntryRepository = DoubleCheck.provider(new ServiceFactory3(this, 24));
        this.refreshProStateUseCase = DoubleCheck.provider(new ServiceFactory3(this, 4));
        this.appRouter = DoubleCheck.provider(new ServiceFactory3(this, 6));
        this.playgroundBannersRepository = DoubleCheck.provider(new ServiceFactory3(this, 26));
        this.applicationScope = DoubleCheck.provider(new ServiceFactory3(this, 15));
        this.adPreloader = DoubleCheck.provider(new ServiceFactory3(this, 34));
        this.logComponent = DoubleCheck.provider(new ServiceFactory3(this, 38));
        this.coRepository = DoubleCheck.provider(new ServiceFactory3(this, 41));
        this.userConfigRepository = DoubleCheck.provider(new ServiceFactory3(this, 10));
        this.weChatPayBridge = DoubleCheck.provider(new ServiceFactory3(this, 42));
        this.analyticsTracker = DoubleCheck.provider(new ServiceFactory3(this, 39));
        this.whiteBalanceRepository = DoubleCheck.provider(new ServiceFactory3(this, 25));
        this.downloader = DoubleCheck.provider(new ServiceFactory3(this, 23));
        this.cacheC = DoubleCheck.provider(new ServiceFactory3(this, 19));
        this.cacheD = DoubleCheck.provider(new ServiceFactory3(this, 20));
        this.cacheE = DoubleCheck.provider(new ServiceFactory3(this, 21));
        this.cacheF = DoubleCheck.provider(new ServiceFactory3(this, 22));
        this.imageResourceRepository = DoubleCheck.provider(new ServiceFactory3(this, 18));
        // cacheB and imageRepoB share the providers assigned above, so both resolve to the very
        // same repository instances.
        this.cacheB = this.imageResourceRepository;
        this.imageRepoB = this.imageEntryRepository;
        this.appComponents = DoubleCheck.provider(new ServiceFactory3(this, 8));
        // Saved works: rows in the database, files under files/works.
        this.workRepository = DoubleCheck.provider((Provider) () -> new WorkRepository(
                (androidx.room.RoomDatabase) database.get(), new java.io.File(appModule.context.getFilesDir(), "works")));
        // Wraps the same ImageEntryRepository instance that imageEntryRepository and imageRepoB
        // hand out.
        this.presetRepository = DoubleCheck.provider((Provider) () -> new PresetRepository((ImageEntryRepository) imageEntryRepository.get()));
        // The first get fails with ClassCastException unless binding 6 produces a
        // UserRepositoryImpl; the data store comes straight from the context rather than from
        // settingsStore.
        this.accountRepository = DoubleCheck.provider((Provider) () -> new AccountRepository(((Retrofit) retrofit.get()).create(DefaultAuthApi.class), SettingsDataStoreKt.getDataStore(appModule.context), (UserRepositoryImpl) appRouter.get()));
        // Uses the Application, reached through Hilt's Contexts.getApplication, rather than
        // whatever context appModule holds.
        this.authRepository = DoubleCheck.provider((Provider) () -> new AuthRepository(((Retrofit) retrofit.get()).create(DefaultAuthApi.class), Contexts.getApplication(appModule.context)));
    }

    /** Fills the application's injected fields. */
    public void inject(Lume lume) {
        // Keys are worker class names, so RefreshProStateWorker is matched only by that exact
        // string.
        Map workerFactories = new HashMap();
        // The assisted factory receives the use case's provider, so the use case is only built
        // when a worker is.
        workerFactories.put("com.mellarel.lumefilm.data.worker.RefreshProStateWorker", (Provider) () -> new RefreshProStateWorker_AssistedFactory_Impl(refreshProStateUseCase));
        lume.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories);
        // These two are new objects on every inject call, not DoubleCheck singletons.
        lume.crashReporter = new CrashReporter();
        lume.sessionMonitor = new SessionMonitor(appModule.context);
        // preferenceStore's single instance is cast to SuspendLookup; the same object backs
        // settingsStore.
        lume.appComponent = (SuspendLookup) preferenceStore.get();
        // Analytics.logEvent reaches the tracker, built on the first event.
        AnalyticsTracker.provider = analyticsTracker;
    }
}
