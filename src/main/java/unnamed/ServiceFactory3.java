package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.mellarel.lumefilm.data.database.AppDatabase;

import androidx.datastore.core.DataStore;

import dagger.hilt.android.internal.Contexts;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository;
// pending: settings | import com.tencent.tauth.Tencent;
// pending: settings | import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import com.squareup.moshi.Moshi;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import dagger.internal.Provider;
import kotlinx.coroutines.Dispatchers;

/**
 * Each instance is tied to one binding index, and get builds that binding from the container's
 * other providers.
 */
public final class ServiceFactory3 implements Provider {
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
// pending: settings |          case 1: {
// pending: settings |             Application application = Contexts.getApplication(this.container.appModule.context);
// pending: settings |             PreferenceStore settingsStore = (PreferenceStore)this.container.settingsStore.get();
// pending: settings |             return new SettingsRepository(application, settingsStore);
// pending: settings |          }
// pending: data (HttpHelper is declared by no file and nothing reads binding 2) |          case 2: {
// pending: data |             return new HttpHelper();
// pending: data |          }
         case 3: {
            // The factory receives this provider itself.
            return new ComponentFactory(this);
         }
         case 4: {
            CoroutineDispatcher ioDispatcher = (CoroutineDispatcher)this.container.ioDispatcher.get();
            PreferenceStore settingsStore = (PreferenceStore)this.container.settingsStore.get();
            UserRepository appRouter = (UserRepository)this.container.appRouter.get();
            // AppComponents is AppDataManager, the one class of the resets (binding 8).
            AppDataManager appComponents = (AppDataManager)this.container.appComponents.get();
            RefreshProStateUseCase useCase = new RefreshProStateUseCase(ioDispatcher, settingsStore, appRouter, appComponents);
            return useCase;
         }
// pending: data (DispatcherHolder is declared by no file and nothing reads binding 5) |          case 5: {
// pending: data |             tu0 dispatcher = DispatcherDefaults.dispatcher;
// pending: data |             // Returns the shared holder instance rather than a new object.
// pending: data |             return DispatcherHolder.instance;
// pending: data |          }
         case 6: {
            CoroutineDispatcher ioDispatcher = (CoroutineDispatcher)this.container.ioDispatcher.get();
            PreferenceStore settingsStore = (PreferenceStore)this.container.settingsStore.get();
            Application application = Contexts.getApplication(this.container.appModule.context);
            Retrofit adapterContext = (Retrofit)this.container.retrofit.get();
            return new UserRepositoryImpl(ioDispatcher, settingsStore, application, adapterContext);
         }
         case 7: {
            Application application = Contexts.getApplication(this.container.appModule.context);
            PreferenceStore settingsStore = (PreferenceStore)this.container.settingsStore.get();
            String baseUrl = AdConstants.baseUrl;
            AppInfoRegistry.initialize(application, settingsStore);
            // OkHttp runs application interceptors in the order they are added, so signing, then
            // headers, then decryption. Reordering changes what each one sees.
            OkHttpClient client = (new OkHttpClient.Builder())
// pending: data (SignInterceptor is missing and its signing values are hidden) |                   .addInterceptor(new SignInterceptor())
                  .addInterceptor(new HeaderInterceptor()).addInterceptor(new DecryptingInterceptor()).build();
            Objects.requireNonNull(client, "client == null");
            // HttpUrl.get throws IllegalArgumentException on a malformed URL.
            HttpUrl url = HttpUrl.get(baseUrl);
            Objects.requireNonNull(url, "baseUrl == null");
            // Retrofit.Builder.baseUrl throws IllegalArgumentException when the base URL lacks a
            // trailing slash. The one custom converter is Moshi's; the built-in converters come
            // before it and the platform's defaults after it.
            return new Retrofit.Builder().client(client).baseUrl(url).addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().build())).build();
         }
         case 8: {
            CoroutineDispatcher ioDispatcher = (CoroutineDispatcher)this.container.ioDispatcher.get();
            PreferenceStore settingsStore = (PreferenceStore)this.container.settingsStore.get();
// pending: data (the database, the user repository and the white-balance sync serve only resetLocalData and resetUserState, whose lines wait; no class of the build is the service preset use case; the playground's reset waits with its PlaygroundFrame table; the seventh provider is named by no caller) |             AppDatabase database = (AppDatabase)this.container.database.get();
            // These are passed as providers, so none of these bindings is built while this object
            // is constructed.
// pending: data |             DatabaseProvider cacheA = DatabaseProvider.of(this.container.cacheA);
            dagger.Lazy cacheB = dagger.internal.DoubleCheck.lazy(this.container.cacheB);
// pending: data |             DatabaseProvider imageRepoA = DatabaseProvider.of(this.container.imageRepoA);
            dagger.Lazy imageRepoB = dagger.internal.DoubleCheck.lazy(this.container.imageRepoB);
// pending: data |             DatabaseProvider imageRepoC = DatabaseProvider.of(this.container.imageRepoC);
// pending: data |             DatabaseProvider imageRepoD = DatabaseProvider.of(this.container.imageRepoD);
// pending: data |             DatabaseProvider imageRepoE = DatabaseProvider.of(this.container.imageRepoE);
// pending: data (see the lines above) |             AppComponents appComponents = new AppComponents(ioDispatcher, settingsStore, database, cacheA, cacheB, imageRepoA, imageRepoB, imageRepoC, imageRepoD, imageRepoE);
            return new AppDataManager(ioDispatcher, settingsStore, cacheB, imageRepoB);
         }
         case 9: {
            Application application = Contexts.getApplication(this.container.appModule.context);
            // The null check is repeated inside the lock on instanceLock, so threads racing here
            // build a single database and later calls reuse it.
            Object lock = AppDatabase.instanceLock;
            AppDatabase database = AppDatabase.instance;
            if (database == null) {
               synchronized (lock) {
                  database = AppDatabase.instance;
                  if (database == null) {
                     // Changing the file name would open a different, empty database file.
                     database = AppDatabase.instance = Room.databaseBuilder(application, AppDatabase.class, "lume.db").build();
                  }
               }
            }
            Objects.requireNonNull(database);
            return database;
         }
         case 10: {
            CoroutineDispatcher ioDispatcher = (CoroutineDispatcher)this.container.ioDispatcher.get();
            Application application = Contexts.getApplication(this.container.appModule.context);
// pending: image-editor |             // Each DAO comes from the database binding and is null-checked before use.
// pending: image-editor |             UpsertDao upsertDao = ((AppDatabase)this.container.database.get()).upsertDao();
// pending: image-editor |             Objects.requireNonNull(upsertDao);
// pending: image-editor |             Retrofit adapterContext = (Retrofit)this.container.retrofit.get();
// pending: image-editor |             BlurImageLoader blurImageLoader = (BlurImageLoader)this.container.cameraRepository.get();
// pending: image-editor |             UserConfigRepository repository = new UserConfigRepository(ioDispatcher, application, upsertDao, adapterContext, blurImageLoader);
            // The presets are rows of the app database (lume.db); the DAO, network client and camera
            // repository it was handed wait with the editor.
            return new UserConfigRepository(ioDispatcher, application, (AppDatabase)this.container.database.get());
         }
// pending: image-editor |          case 11: {
// pending: image-editor |             ServiceCache serviceCache = (ServiceCache)this.container.serviceCache.get();
// pending: image-editor |             Context context = this.container.appModule.context;
// pending: image-editor |             Application application = Contexts.getApplication(context);
// pending: image-editor |             DefaultArgsBridge defaultArgs = (DefaultArgsBridge)this.container.defaultArgs.get();
// pending: image-editor |             BlurImageLoader blurImageLoader = new BlurImageLoader(serviceCache, context, application, defaultArgs);
// pending: image-editor |             return blurImageLoader;
// pending: image-editor |          }
// pending: data (ServiceCache is declared by no file; the repositories in the build take the IO dispatcher) |          case 12: {
// pending: data |             // Every dependency here is passed as a provider, so building the cache resolves none
// pending: data |             // of them.
// pending: data |             DatabaseProvider dispatcherSource = DatabaseProvider.of(this.container.dispatcherSource);
// pending: data |             DatabaseProvider ioDispatcher = DatabaseProvider.of(this.container.ioDispatcher);
// pending: data |             DatabaseProvider cacheH = DatabaseProvider.of(this.container.cacheH);
// pending: data |             DatabaseProvider cacheL = DatabaseProvider.of(this.container.cacheL);
// pending: data |             ServiceCache serviceCache = new ServiceCache(dispatcherSource, ioDispatcher, cacheH, cacheL);
// pending: data |             return serviceCache;
// pending: data |          }
         case 13: {
            Dispatchers dispatcher = Dispatchers.INSTANCE;
            // Returns the shared main dispatcher. The check turns a missing one into an immediate
            // failure.
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            Objects.requireNonNull(mainDispatcher);
            return mainDispatcher;
         }
         case 14: {
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            Objects.requireNonNull(dispatcher);
            return dispatcher;
         }
         case 15: {
            // A new scope is created on every call.
            CoroutineScope scope = ApplicationScopes.create();
            Objects.requireNonNull(scope);
            return scope;
         }
// pending: data (CompositeOperator is declared by no file; its users (ImageLoadSuspend, ThrottleContinuation2) wait) |          case 16: {
// pending: data |             CoroutineDispatcher ioDispatcher = (CoroutineDispatcher)this.container.ioDispatcher.get();
// pending: data |             Application application = Contexts.getApplication(this.container.appModule.context);
// pending: data |             CompositeOperator operator = new CompositeOperator(ioDispatcher, application);
// pending: data |             return operator;
// pending: data |          }
// pending: camera |          case 17: {
// pending: camera |             CoroutineDispatcher ioDispatcher = (CoroutineDispatcher)this.container.ioDispatcher.get();
// pending: camera |             Application application = Contexts.getApplication(this.container.appModule.context);
// pending: camera |             WorkFlowProvider workFlowProvider = ((AppDatabase)this.container.database.get()).workFlowProvider();
// pending: camera |             Objects.requireNonNull(workFlowProvider);
// pending: camera |             DatabaseProvider cacheA = DatabaseProvider.of(this.container.cacheA);
// pending: camera |             WhiteBalanceRepository repository = new WhiteBalanceRepository(ioDispatcher, application, workFlowProvider, cacheA);
// pending: camera |             return repository;
// pending: camera |          }
         case 18: {
            CoroutineDispatcher ioDispatcher = (CoroutineDispatcher)this.container.ioDispatcher.get();
            Application application = Contexts.getApplication(this.container.appModule.context);
            PreferenceStore settingsStore = (PreferenceStore)this.container.settingsStore.get();
            Retrofit adapterContext = (Retrofit)this.container.retrofit.get();
            dagger.Lazy cacheC = dagger.internal.DoubleCheck.lazy(this.container.cacheC);
            dagger.Lazy cacheD = dagger.internal.DoubleCheck.lazy(this.container.cacheD);
            dagger.Lazy cacheE = dagger.internal.DoubleCheck.lazy(this.container.cacheE);
            dagger.Lazy cacheF = dagger.internal.DoubleCheck.lazy(this.container.cacheF);
// pending: data (the ED table's DAO is declared by no file) |             Downloader2 downloaderDao = ((AppDatabase)this.container.database.get()).downloader();
// pending: data |             Objects.requireNonNull(downloaderDao);
            FileFetcher fileFetcher = (FileFetcher)this.container.downloader.get();
// pending: data (the ED table's DAO is declared by no file) |             ImageResourceRepository repository = new ImageResourceRepository(ioDispatcher, application, settingsStore, adapterContext, cacheC, cacheD, cacheE, cacheF, downloaderDao, fileFetcher);
            return new ImageResourceRepository(ioDispatcher, application, settingsStore, adapterContext, cacheC, cacheD, cacheE, cacheF, fileFetcher);
         }
         case 19: {
            FilterDatabaseWriter filterDao = ((AppDatabase)this.container.database.get()).filterDatabaseWriter();
            Objects.requireNonNull(filterDao);
            return filterDao;
         }
         case 20: {
            DatabaseHolder glassDao = ((AppDatabase)this.container.database.get()).databaseHolder();
            Objects.requireNonNull(glassDao);
            return glassDao;
         }
         case 21: {
            LutDbRef lutDao = ((AppDatabase)this.container.database.get()).lutDbRef();
            Objects.requireNonNull(lutDao);
            return lutDao;
         }
         case 22: {
            ImageTextFontDao fontDao = ((AppDatabase)this.container.database.get()).imageTextFontDao();
            Objects.requireNonNull(fontDao);
            return fontDao;
         }
         case 23: {
            Application application = Contexts.getApplication(this.container.appModule.context);
            Retrofit adapterContext = (Retrofit)this.container.retrofit.get();
            return new FileFetcher(application, adapterContext);
         }
         case 24: {
            CoroutineDispatcher ioDispatcher = (CoroutineDispatcher)this.container.ioDispatcher.get();
            Application application = Contexts.getApplication(this.container.appModule.context);
            // The repository reads the settings DataStore that the settings store wraps.
            DataStore settingsStore = SettingsDataStoreKt.getDataStore(this.container.appModule.context);
            Retrofit adapterContext = (Retrofit)this.container.retrofit.get();
            HomeEntryStore homeEntryDao = ((AppDatabase)this.container.database.get()).daoHolder();
            Objects.requireNonNull(homeEntryDao);
            return new ImageEntryRepository(ioDispatcher, application, settingsStore, adapterContext, homeEntryDao);
         }
         case 25: {
            CoroutineDispatcher ioDispatcher = (CoroutineDispatcher)this.container.ioDispatcher.get();
            Application application = Contexts.getApplication(this.container.appModule.context);
            PreferenceStore settingsStore = (PreferenceStore)this.container.settingsStore.get();
            Retrofit adapterContext = (Retrofit)this.container.retrofit.get();
            EntityUpserter entityDao = ((AppDatabase)this.container.database.get()).entityUpserter();
            Objects.requireNonNull(entityDao);
// pending: data (the ED table's DAO and the file fetcher are declared by no file) |             Downloader2 downloaderDao = ((AppDatabase)this.container.database.get()).downloader();
// pending: data |             Objects.requireNonNull(downloaderDao);
// pending: data |             FileFetcher fileFetcher = (FileFetcher)this.container.downloader.get();
// pending: data |             ServiceContainer serviceContainer = new ServiceContainer(ioDispatcher, application, settingsStore, adapterContext, entityDao, downloaderDao, fileFetcher);
            return new ServiceContainer(ioDispatcher, application, settingsStore, adapterContext, entityDao);
         }
         case 26: {
// pending: data (ServiceCache is declared by no file; the repository takes no dispatcher) |             ServiceCache serviceCache = (ServiceCache)this.container.serviceCache.get();
            Context context = this.container.appModule.context;
// pending: data (the settings store serves the frame pagers below, which wait) |             PreferenceStore settingsStore = (PreferenceStore)this.container.settingsStore.get();
            Retrofit adapterContext = (Retrofit)this.container.retrofit.get();
            PlaygroundFrameUpserter playgroundFrameDao = ((AppDatabase)this.container.database.get()).playgroundFrameUpserter();
            Objects.requireNonNull(playgroundFrameDao);
// pending: data (the ED table's DAO is declared by no file; the packs' passwords are hidden) |             Downloader2 downloaderDao = ((AppDatabase)this.container.database.get()).downloader();
// pending: data |             Objects.requireNonNull(downloaderDao);
            FileFetcher fileFetcher = (FileFetcher)this.container.downloader.get();
// pending: data (see the lines above) |             PlaygroundBannersRepository repository = new PlaygroundBannersRepository(serviceCache, context, settingsStore, adapterContext, playgroundFrameDao, downloaderDao, fileFetcher);
            return new PlaygroundBannersRepository(context, adapterContext, playgroundFrameDao, fileFetcher);
         }
// pending: image-editor |          case 27: {
// pending: image-editor |             ShareSdkHelper shareSdkHelper = (ShareSdkHelper)this.container.shareSdkHelper.get();
// pending: image-editor |             int marker = ListConstants.marker;
// pending: image-editor |             return new g64(shareSdkHelper);
// pending: image-editor |          }
// pending: image-editor |          case 28: {
// pending: image-editor |             Context context = this.container.appModule.context;
// pending: image-editor |             ShareSdkHelper shareSdkHelper = new ShareSdkHelper(context);
// pending: image-editor |             return shareSdkHelper;
// pending: image-editor |          }
// pending: settings |          case 29: {
// pending: settings |             CoroutineDispatcher ioDispatcher = (CoroutineDispatcher)this.container.ioDispatcher.get();
// pending: settings |             Application application = Contexts.getApplication(this.container.appModule.context);
// pending: settings |             PreferenceStore settingsStore = (PreferenceStore)this.container.settingsStore.get();
// pending: settings |             Retrofit adapterContext = (Retrofit)this.container.retrofit.get();
// pending: settings |             DatabaseProvider defaultArgs = DatabaseProvider.of(this.container.defaultArgs);
// pending: settings |             DatabaseProvider cameraRepository = DatabaseProvider.of(this.container.cameraRepository);
// pending: settings |             AuthRepository repository = new AuthRepository(ioDispatcher, application, settingsStore, adapterContext, defaultArgs, cameraRepository);
// pending: settings |             return repository;
// pending: settings |          }
// pending: settings |          case 30: {
// pending: settings |             ShareConfig shareConfig = new ShareConfig();
// pending: settings |             String wechatAppId = AdConstants.wechatAppId();
// pending: settings |             // Newlines are stripped from the encoded value, and it is converted twice before
// pending: settings |             // registration.
// pending: settings |             String wechatEncoded = StringReplacer.replace("36343332333033343635333233363336333733303332333433343631333033323337333333363334333233373338333936323339363433353631363433313334", "\n", "");
// pending: settings |             PlatformConfig.setWeixin(wechatAppId, StringCodec.convert(StringCodec.convert(wechatEncoded)));
// pending: settings |             String qqEncoded = StringReplacer.replace("333133303332333833313333333233313332", "\n", "");
// pending: settings |             // The second argument is passed as an empty string.
// pending: settings |             PlatformConfig.setQQZone(StringCodec.convert(StringCodec.convert(qqEncoded)), "");
// pending: settings |             // The returned config is built without arguments. The registration calls are side
// pending: settings |             // effects that run again on every get.
// pending: settings |             Tencent.setIsPermissionGranted(true);
// pending: settings |             return shareConfig;
// pending: settings |          }
// pending: settings |          case 31: {
// pending: settings |             Application application = Contexts.getApplication(this.container.appModule.context);
// pending: settings |             OneClickAuthHelper helper = new OneClickAuthHelper(application);
// pending: settings |             return helper;
// pending: settings |          }
// pending: data (AppPreferences is declared by no file and nothing reads binding 32) |          case 32: {
// pending: data |             Context context = this.container.appModule.context;
// pending: data |             DefaultArgsBridge defaultArgs = (DefaultArgsBridge)this.container.defaultArgs.get();
// pending: data |             AppPreferences preferences = new AppPreferences(context, defaultArgs);
// pending: data |             return preferences;
// pending: data |          }
         case 33: {
// pending: data (ServiceCache is declared by no file; the source takes the IO dispatcher) |             ServiceCache serviceCache = (ServiceCache)this.container.serviceCache.get();
            Context context = this.container.appModule.context;
            SuspendRepository mediaStoreDao = ((AppDatabase)this.container.database.get()).suspendRepository();
            Objects.requireNonNull(mediaStoreDao);
            return new MediaStoreSource(Dispatchers.getIO(), context, mediaStoreDao);
         }
         case 34: {
            CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.container.ioDispatcher.get();
            Application application = Contexts.getApplication(this.container.appModule.context);
            PreferenceStore settingsStore = (PreferenceStore)this.container.settingsStore.get();
            return new AdPreloader(dispatcher, application, settingsStore);
         }
// pending: start |          case 35: {
// pending: start |             Context context = this.container.appModule.context;
// pending: start |             PreferenceStore settingsStore = (PreferenceStore)this.container.settingsStore.get();
// pending: start |             ServiceCache serviceCache = (ServiceCache)this.container.serviceCache.get();
// pending: start |             DeviceEnvironmentChecker checker = new DeviceEnvironmentChecker(context, settingsStore, serviceCache);
// pending: start |             return checker;
// pending: start |          }
// pending: data (MetadataParser, this Repository and ConfigRepository are declared by no file and nothing reads bindings 36 and 37) |          case 36: {
// pending: data |             CoroutineDispatcher ioDispatcher = (CoroutineDispatcher)this.container.ioDispatcher.get();
// pending: data |             PreferenceStore settingsStore = (PreferenceStore)this.container.settingsStore.get();
// pending: data |             Retrofit adapterContext = (Retrofit)this.container.retrofit.get();
// pending: data |             MetadataParser metadataDao = ((AppDatabase)this.container.database.get()).metadataDao();
// pending: data |             Objects.requireNonNull(metadataDao);
// pending: data |             Repository repository = new Repository(ioDispatcher, settingsStore, adapterContext, metadataDao);
// pending: data |             return repository;
// pending: data |          }
// pending: data |          case 37: {
// pending: data |             CoroutineDispatcher ioDispatcher = (CoroutineDispatcher)this.container.ioDispatcher.get();
// pending: data |             ConfigRepository repository = new ConfigRepository(ioDispatcher);
// pending: data |             return repository;
// pending: data |          }
         case 38: {
            CoroutineDispatcher ioDispatcher = (CoroutineDispatcher)this.container.ioDispatcher.get();
            PreferenceStore settingsStore = (PreferenceStore)this.container.settingsStore.get();
            Retrofit adapterContext = (Retrofit)this.container.retrofit.get();
            return new LogComponent(ioDispatcher, settingsStore, adapterContext);
         }
         case 39: {
            CoroutineDispatcher ioDispatcher = (CoroutineDispatcher)this.container.ioDispatcher.get();
            Application application = Contexts.getApplication(this.container.appModule.context);
            // The events go to the backend through the app's Retrofit.
            return new AnalyticsTracker(ioDispatcher, application, (Retrofit)this.container.retrofit.get());
         }
// pending: common-ui |          case 40: {
// pending: common-ui |             IoDispatcher ioDispatcher = (IoDispatcher)this.container.ioDispatcher.get();
// pending: common-ui |             Context context = this.container.appModule.context;
// pending: common-ui |             UriLoader loader = new UriLoader(ioDispatcher, context);
// pending: common-ui |             return loader;
// pending: common-ui |          }
         case 41: {
            CoroutineDispatcher ioDispatcher = (CoroutineDispatcher)this.container.ioDispatcher.get();
            PreferenceStore settingsStore = (PreferenceStore)this.container.settingsStore.get();
            Retrofit adapterContext = (Retrofit)this.container.retrofit.get();
            return new CoRepository(ioDispatcher, settingsStore, adapterContext);
         }
         case 42: {
            CoroutineDispatcher ioDispatcher = (CoroutineDispatcher)this.container.ioDispatcher.get();
            WeChatPayBridge bridge = new WeChatPayBridge(ioDispatcher);
            return bridge;
         }
         default:
            // A new binding index must get its own case here, or lookups for it throw.
            throw new AssertionError(index);
      }
   }
}
