package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.mellarel.lumefilm.data.database.AppDatabase;
import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Each instance is tied to one binding index, and get builds that binding from the container's
 * other providers.
 */
public final class ServiceFactory3 implements Provider2 {
   public final ServiceComponent container;
   public final int switchIndex;

   public ServiceFactory3(ServiceComponent container, int switchIndex) {
      this.container = container;
      this.switchIndex = switchIndex;
   }

   // Each index builds one binding of the component.
   @Override
   public final Object get() {
      // Indexes outside 0 to 42 reach the default branch and throw AssertionError carrying the
      // index.
      int index = this.switchIndex;
      switch (index) {
         case 0: {
            Context context = this.container.appModule.context;
            return new PreferenceStore(context);
         }
         case 1: {
            Application application = ApplicationProvider.provide(this.container.appModule.context);
            SettingsStore settingsStore = (SettingsStore)this.container.settingsStore.get();
            return new SettingsRepository(application, settingsStore);
         }
         case 2: {
            return new HttpHelper();
         }
         case 3: {
            // The factory receives this provider itself.
            return new ComponentFactory(this);
         }
         case 4: {
            IoDispatcher ioDispatcher = (IoDispatcher)this.container.ioDispatcher.get();
            SettingsStore settingsStore = (SettingsStore)this.container.settingsStore.get();
            AppRouter appRouter = (AppRouter)this.container.appRouter.get();
            AppComponents appComponents = (AppComponents)this.container.appComponents.get();
            RefreshProStateUseCase useCase = new RefreshProStateUseCase(ioDispatcher, settingsStore, appRouter, appComponents);
            return useCase;
         }
         case 5: {
            tu0 dispatcher = DispatcherDefaults.dispatcher;
            // Returns the shared holder instance rather than a new object.
            return DispatcherHolder.instance;
         }
         case 6: {
            IoDispatcher ioDispatcher = (IoDispatcher)this.container.ioDispatcher.get();
            SettingsStore settingsStore = (SettingsStore)this.container.settingsStore.get();
            Application application = ApplicationProvider.provide(this.container.appModule.context);
            AdapterContext adapterContext = (AdapterContext)this.container.retrofit.get();
            UserRepositoryImpl repository = new UserRepositoryImpl(ioDispatcher, settingsStore, application, adapterContext);
            return repository;
         }
         case 7: {
            Application application = ApplicationProvider.provide(this.container.appModule.context);
            SettingsStore settingsStore = (SettingsStore)this.container.settingsStore.get();
            String baseUrl = AdConstants.baseUrl;
            AppInfoRegistry.register(application, settingsStore);
            ArrayList converterFactories = new ArrayList();
            ArrayList callAdapterFactories = new ArrayList();
            // OkHttp runs application interceptors in the order they are added, so signing, then
            // headers, then decryption. Reordering changes what each one sees.
            OkHttpClient client = (new OkHttpClient.Builder()).addInterceptor(new SignInterceptor()).addInterceptor(new HeaderInterceptor()).addInterceptor(new DecryptingInterceptor()).build();
            Objects.requireNonNull(client, "client == null");
            // HttpUrl.get throws IllegalArgumentException on a malformed URL.
            HttpUrl url = HttpUrl.get(baseUrl);
            Objects.requireNonNull(url, "baseUrl == null");
            List pathSegments = url.pathSegments();
            String emptySegment = "";
            if (emptySegment.equals(pathSegments.get(pathSegments.size() - 1))) {
               mb0 adapterBuilder = new mb0(2, (byte) 0);
               x13 adapters = new x13(adapterBuilder);
               converterFactories.add(new y13(adapters));
               RetrofitPlatform retrofitPlatform = PlatformHolder.retrofitPlatform;
               mp6 defaults = PlatformHolder.defaults;
               // Custom call adapters come before the defaults. The list starts empty here, so
               // only the defaults end up in it.
               ArrayList allCallAdapterFactories = new ArrayList(callAdapterFactories);
               List defaultCallAdapterFactories = defaults.g(retrofitPlatform);
               allCallAdapterFactories.addAll(defaultCallAdapterFactories);
               List defaultConverterFactories = defaults.h();
               // The built-in converter, the one custom converter and the defaults. With 2
               // defaults this is 2 + 1 + 1 = 4.
               int capacity = defaultConverterFactories.size() + 1 + converterFactories.size();
               ArrayList allConverterFactories = new ArrayList(capacity);
               ts builtInConverter = new ts(0);
               // Order is built-in converter first, then the custom one, then the defaults, and
               // lookups follow this order.
               allConverterFactories.add(builtInConverter);
               allConverterFactories.addAll(converterFactories);
               allConverterFactories.addAll(defaultConverterFactories);
               // Both lists are wrapped unmodifiable before being handed to the context.
               List converters = Collections.unmodifiableList(allConverterFactories);
               List callAdapters = Collections.unmodifiableList(allCallAdapterFactories);
               defaultCallAdapterFactories.size();
               AdapterContext adapterContext = new AdapterContext(client, url, converters, callAdapters, retrofitPlatform);
               return adapterContext;
            }

            // Reached only when the base URL lacks a trailing slash. null is returned if the
            // failure call returns.
            Checks.fail(url, "baseUrl must end in /: ");
            return null;
         }
         case 8: {
            IoDispatcher ioDispatcher = (IoDispatcher)this.container.ioDispatcher.get();
            SettingsStore settingsStore = (SettingsStore)this.container.settingsStore.get();
            AppDatabase database = (AppDatabase)this.container.database.get();
            // These are passed as providers, so none of these bindings is built while this object
            // is constructed.
            DatabaseProvider cacheA = DatabaseProvider.of(this.container.cacheA);
            DatabaseProvider cacheB = DatabaseProvider.of(this.container.cacheB);
            DatabaseProvider imageRepoA = DatabaseProvider.of(this.container.imageRepoA);
            DatabaseProvider imageRepoB = DatabaseProvider.of(this.container.imageRepoB);
            DatabaseProvider imageRepoC = DatabaseProvider.of(this.container.imageRepoC);
            DatabaseProvider imageRepoD = DatabaseProvider.of(this.container.imageRepoD);
            DatabaseProvider imageRepoE = DatabaseProvider.of(this.container.imageRepoE);
            AppComponents appComponents = new AppComponents(ioDispatcher, settingsStore, database, cacheA, cacheB, imageRepoA, imageRepoB, imageRepoC, imageRepoD, imageRepoE);
            return appComponents;
         }
         case 9: {
            Application application = ApplicationProvider.provide(this.container.appModule.context);
            // The null check is repeated inside the lock on the companion, so threads racing here
            // build a single database and later calls reuse it.
            DatabaseCompanion lock = AppDatabase.Companion;
            AppDatabase database = AppDatabase.instance;
            if (database == null) {
               synchronized (lock) {
                  database = AppDatabase.instance;
                  if (database == null) {
                     // Changing the file name would open a different, empty database file.
                     database = AppDatabase.instance = (AppDatabase)Room.databaseBuilder(application, AppDatabase.class, "lume.db").build();
                  }
               }
            }
            NullChecks.checkNotNull(database);
            return database;
         }
         case 10: {
            IoDispatcher ioDispatcher = (IoDispatcher)this.container.ioDispatcher.get();
            Application application = ApplicationProvider.provide(this.container.appModule.context);
            // Each DAO comes from the database binding and is null-checked before use.
            UpsertDao upsertDao = ((AppDatabase)this.container.database.get()).upsertDao();
            NullChecks.checkNotNull(upsertDao);
            AdapterContext adapterContext = (AdapterContext)this.container.retrofit.get();
            BlurImageLoader blurImageLoader = (BlurImageLoader)this.container.cameraRepository.get();
            UserConfigRepository repository = new UserConfigRepository(ioDispatcher, application, upsertDao, adapterContext, blurImageLoader);
            return repository;
         }
         case 11: {
            ServiceCache serviceCache = (ServiceCache)this.container.serviceCache.get();
            Context context = this.container.appModule.context;
            Application application = ApplicationProvider.provide(context);
            DefaultArgsBridge defaultArgs = (DefaultArgsBridge)this.container.defaultArgs.get();
            BlurImageLoader blurImageLoader = new BlurImageLoader(serviceCache, context, application, defaultArgs);
            return blurImageLoader;
         }
         case 12: {
            // Every dependency here is passed as a provider, so building the cache resolves none
            // of them.
            DatabaseProvider dispatcherSource = DatabaseProvider.of(this.container.dispatcherSource);
            DatabaseProvider ioDispatcher = DatabaseProvider.of(this.container.ioDispatcher);
            DatabaseProvider cacheH = DatabaseProvider.of(this.container.cacheH);
            DatabaseProvider cacheL = DatabaseProvider.of(this.container.cacheL);
            ServiceCache serviceCache = new ServiceCache(dispatcherSource, ioDispatcher, cacheH, cacheL);
            return serviceCache;
         }
         case 13: {
            tu0 dispatcher = DispatcherDefaults.dispatcher;
            // Returns the shared main dispatcher. The check turns a missing one into an immediate
            // failure.
            MainDispatcherImpl mainDispatcher = tt2.a;
            NullChecks.checkNotNull(mainDispatcher);
            return mainDispatcher;
         }
         case 14: {
            tu0 dispatcher = DispatcherDefaults.dispatcher;
            NullChecks.checkNotNull(dispatcher);
            return dispatcher;
         }
         case 15: {
            // A new scope is created on every call.
            ko0 scope = ApplicationScopes.create();
            NullChecks.checkNotNull(scope);
            return scope;
         }
         case 16: {
            IoDispatcher ioDispatcher = (IoDispatcher)this.container.ioDispatcher.get();
            Application application = ApplicationProvider.provide(this.container.appModule.context);
            CompositeOperator operator = new CompositeOperator(ioDispatcher, application);
            return operator;
         }
         case 17: {
            IoDispatcher ioDispatcher = (IoDispatcher)this.container.ioDispatcher.get();
            Application application = ApplicationProvider.provide(this.container.appModule.context);
            WorkFlowProvider workFlowProvider = ((AppDatabase)this.container.database.get()).workFlowProvider();
            NullChecks.checkNotNull(workFlowProvider);
            DatabaseProvider cacheA = DatabaseProvider.of(this.container.cacheA);
            WhiteBalanceRepository repository = new WhiteBalanceRepository(ioDispatcher, application, workFlowProvider, cacheA);
            return repository;
         }
         case 18: {
            IoDispatcher ioDispatcher = (IoDispatcher)this.container.ioDispatcher.get();
            Application application = ApplicationProvider.provide(this.container.appModule.context);
            SettingsStore settingsStore = (SettingsStore)this.container.settingsStore.get();
            AdapterContext adapterContext = (AdapterContext)this.container.retrofit.get();
            DatabaseProvider cacheC = DatabaseProvider.of(this.container.cacheC);
            DatabaseProvider cacheD = DatabaseProvider.of(this.container.cacheD);
            DatabaseProvider cacheE = DatabaseProvider.of(this.container.cacheE);
            DatabaseProvider cacheF = DatabaseProvider.of(this.container.cacheF);
            Downloader2 downloaderDao = ((AppDatabase)this.container.database.get()).downloaderDao();
            NullChecks.checkNotNull(downloaderDao);
            FileFetcher fileFetcher = (FileFetcher)this.container.downloader.get();
            ImageResourceRepository repository = new ImageResourceRepository(ioDispatcher, application, settingsStore, adapterContext, cacheC, cacheD, cacheE, cacheF, downloaderDao, fileFetcher);
            return repository;
         }
         case 19: {
            FilterDatabaseWriter filterDao = ((AppDatabase)this.container.database.get()).filterDao();
            NullChecks.checkNotNull(filterDao);
            return filterDao;
         }
         case 20: {
            GlassDbRef glassDao = ((AppDatabase)this.container.database.get()).glassDao();
            NullChecks.checkNotNull(glassDao);
            return glassDao;
         }
         case 21: {
            LutDbRef lutDao = ((AppDatabase)this.container.database.get()).lutDao();
            NullChecks.checkNotNull(lutDao);
            return lutDao;
         }
         case 22: {
            ImageTextFontDao fontDao = ((AppDatabase)this.container.database.get()).imageTextFontDao();
            NullChecks.checkNotNull(fontDao);
            return fontDao;
         }
         case 23: {
            Application application = ApplicationProvider.provide(this.container.appModule.context);
            AdapterContext adapterContext = (AdapterContext)this.container.retrofit.get();
            FileFetcher fileFetcher = new FileFetcher(application, adapterContext);
            return fileFetcher;
         }
         case 24: {
            IoDispatcher ioDispatcher = (IoDispatcher)this.container.ioDispatcher.get();
            Application application = ApplicationProvider.provide(this.container.appModule.context);
            SettingsStore settingsStore = (SettingsStore)this.container.settingsStore.get();
            AdapterContext adapterContext = (AdapterContext)this.container.retrofit.get();
            HomeEntryStore homeEntryDao = ((AppDatabase)this.container.database.get()).homeEntryDao();
            NullChecks.checkNotNull(homeEntryDao);
            return new ImageEntryRepository(ioDispatcher, application, settingsStore, adapterContext, homeEntryDao);
         }
         case 25: {
            IoDispatcher ioDispatcher = (IoDispatcher)this.container.ioDispatcher.get();
            Application application = ApplicationProvider.provide(this.container.appModule.context);
            SettingsStore settingsStore = (SettingsStore)this.container.settingsStore.get();
            AdapterContext adapterContext = (AdapterContext)this.container.retrofit.get();
            EntityUpserter entityDao = ((AppDatabase)this.container.database.get()).entityDao();
            NullChecks.checkNotNull(entityDao);
            Downloader2 downloaderDao = ((AppDatabase)this.container.database.get()).downloaderDao();
            NullChecks.checkNotNull(downloaderDao);
            FileFetcher fileFetcher = (FileFetcher)this.container.downloader.get();
            ServiceContainer serviceContainer = new ServiceContainer(ioDispatcher, application, settingsStore, adapterContext, entityDao, downloaderDao, fileFetcher);
            return serviceContainer;
         }
         case 26: {
            ServiceCache serviceCache = (ServiceCache)this.container.serviceCache.get();
            Context context = this.container.appModule.context;
            SettingsStore settingsStore = (SettingsStore)this.container.settingsStore.get();
            AdapterContext adapterContext = (AdapterContext)this.container.retrofit.get();
            PlaygroundFrameUpserter playgroundFrameDao = ((AppDatabase)this.container.database.get()).playgroundFrameDao();
            NullChecks.checkNotNull(playgroundFrameDao);
            Downloader2 downloaderDao = ((AppDatabase)this.container.database.get()).downloaderDao();
            NullChecks.checkNotNull(downloaderDao);
            FileFetcher fileFetcher = (FileFetcher)this.container.downloader.get();
            PlaygroundBannersRepository repository = new PlaygroundBannersRepository(serviceCache, context, settingsStore, adapterContext, playgroundFrameDao, downloaderDao, fileFetcher);
            return repository;
         }
         case 27: {
            ShareSdkHelper shareSdkHelper = (ShareSdkHelper)this.container.shareSdkHelper.get();
            int marker = ListConstants.marker;
            return new g64(shareSdkHelper);
         }
         case 28: {
            Context context = this.container.appModule.context;
            ShareSdkHelper shareSdkHelper = new ShareSdkHelper(context);
            return shareSdkHelper;
         }
         case 29: {
            IoDispatcher ioDispatcher = (IoDispatcher)this.container.ioDispatcher.get();
            Application application = ApplicationProvider.provide(this.container.appModule.context);
            SettingsStore settingsStore = (SettingsStore)this.container.settingsStore.get();
            AdapterContext adapterContext = (AdapterContext)this.container.retrofit.get();
            DatabaseProvider defaultArgs = DatabaseProvider.of(this.container.defaultArgs);
            DatabaseProvider cameraRepository = DatabaseProvider.of(this.container.cameraRepository);
            AuthRepository repository = new AuthRepository(ioDispatcher, application, settingsStore, adapterContext, defaultArgs, cameraRepository);
            return repository;
         }
         case 30: {
            ShareConfig shareConfig = new ShareConfig();
            String wechatAppId = AdConstants.wechatAppId();
            // Newlines are stripped from the encoded value, and it is converted twice before
            // registration.
            String wechatEncoded = StringReplacer.replace("36343332333033343635333233363336333733303332333433343631333033323337333333363334333233373338333936323339363433353631363433313334", "\n", "");
            PlatformConfig.setWeixin(wechatAppId, StringCodec.convert(StringCodec.convert(wechatEncoded)));
            String qqEncoded = StringReplacer.replace("333133303332333833313333333233313332", "\n", "");
            // The second argument is passed as an empty string.
            PlatformConfig.setQQZone(StringCodec.convert(StringCodec.convert(qqEncoded)), "");
            // The returned config is built without arguments. The registration calls are side
            // effects that run again on every get.
            Tencent.setIsPermissionGranted(true);
            return shareConfig;
         }
         case 31: {
            Application application = ApplicationProvider.provide(this.container.appModule.context);
            OneClickAuthHelper helper = new OneClickAuthHelper(application);
            return helper;
         }
         case 32: {
            Context context = this.container.appModule.context;
            DefaultArgsBridge defaultArgs = (DefaultArgsBridge)this.container.defaultArgs.get();
            AppPreferences preferences = new AppPreferences(context, defaultArgs);
            return preferences;
         }
         case 33: {
            ServiceCache serviceCache = (ServiceCache)this.container.serviceCache.get();
            Context context = this.container.appModule.context;
            MediaStoreDao mediaStoreDao = ((AppDatabase)this.container.database.get()).mediaStoreDao();
            NullChecks.checkNotNull(mediaStoreDao);
            MediaStoreSource source = new MediaStoreSource(serviceCache, context, mediaStoreDao);
            return source;
         }
         case 34: {
            IoDispatcher dispatcher = (IoDispatcher)this.container.dispatcherSource.get();
            Application application = ApplicationProvider.provide(this.container.appModule.context);
            SettingsStore settingsStore = (SettingsStore)this.container.settingsStore.get();
            AdPreloader preloader = new AdPreloader(dispatcher, application, settingsStore);
            return preloader;
         }
         case 35: {
            Context context = this.container.appModule.context;
            SettingsStore settingsStore = (SettingsStore)this.container.settingsStore.get();
            ServiceCache serviceCache = (ServiceCache)this.container.serviceCache.get();
            DeviceEnvironmentChecker checker = new DeviceEnvironmentChecker(context, settingsStore, serviceCache);
            return checker;
         }
         case 36: {
            IoDispatcher ioDispatcher = (IoDispatcher)this.container.ioDispatcher.get();
            SettingsStore settingsStore = (SettingsStore)this.container.settingsStore.get();
            AdapterContext adapterContext = (AdapterContext)this.container.retrofit.get();
            MetadataParser metadataDao = ((AppDatabase)this.container.database.get()).metadataDao();
            NullChecks.checkNotNull(metadataDao);
            Repository repository = new Repository(ioDispatcher, settingsStore, adapterContext, metadataDao);
            return repository;
         }
         case 37: {
            IoDispatcher ioDispatcher = (IoDispatcher)this.container.ioDispatcher.get();
            ConfigRepository repository = new ConfigRepository(ioDispatcher);
            return repository;
         }
         case 38: {
            IoDispatcher ioDispatcher = (IoDispatcher)this.container.ioDispatcher.get();
            SettingsStore settingsStore = (SettingsStore)this.container.settingsStore.get();
            AdapterContext adapterContext = (AdapterContext)this.container.retrofit.get();
            LogComponent logComponent = new LogComponent(ioDispatcher, settingsStore, adapterContext);
            return logComponent;
         }
         case 39: {
            IoDispatcher ioDispatcher = (IoDispatcher)this.container.ioDispatcher.get();
            Application application = ApplicationProvider.provide(this.container.appModule.context);
            AnalyticsTracker tracker = new AnalyticsTracker(ioDispatcher, application);
            return tracker;
         }
         case 40: {
            IoDispatcher ioDispatcher = (IoDispatcher)this.container.ioDispatcher.get();
            Context context = this.container.appModule.context;
            UriLoader loader = new UriLoader(ioDispatcher, context);
            return loader;
         }
         case 41: {
            IoDispatcher ioDispatcher = (IoDispatcher)this.container.ioDispatcher.get();
            SettingsStore settingsStore = (SettingsStore)this.container.settingsStore.get();
            AdapterContext adapterContext = (AdapterContext)this.container.retrofit.get();
            CoRepository repository = new CoRepository(ioDispatcher, settingsStore, adapterContext);
            return repository;
         }
         case 42: {
            IoDispatcher ioDispatcher = (IoDispatcher)this.container.ioDispatcher.get();
            WeChatPayBridge bridge = new WeChatPayBridge(ioDispatcher);
            return bridge;
         }
         default:
            // A new binding index must get its own case here, or lookups for it throw.
            throw new AssertionError(index);
      }
   }
}
