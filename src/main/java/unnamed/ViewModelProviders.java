/*
 * Feeds Hilt's view-model factory through two maps. KEYS names every view-model class this
 * component can build, and getHiltViewModelMap gives one lambda per class that constructs that
 * view model on demand. Each lambda takes its dependencies from the singleton component's
 * providers, calling get each time it runs, or from the SavedStateHandle given at construction, or
 * builds small helpers fresh. retrofit and accountRepository only cast singleton provider values.
 * No view model here is built through an assisted factory, so the assisted map is empty.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.mellarel.lumefilm.feature.playground.presentation.GlassPaletteViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.mellarel.lumefilm.feature.home.presentation.HomePresetViewModel;
import com.mellarel.lumefilm.feature.home.presentation.HomeViewModel;
import com.mellarel.lumefilm.feature.launch.presentation.LaunchViewModel;
import com.mellarel.lumefilm.feature.settings.presentation.feedback.FeedbackViewModel;
import com.mellarel.lumefilm.feature.settings.presentation.settings.SettingsViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;

import com.mellarel.lumefilm.feature.mediapicker.presentation.MediaBrowserViewModel;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import retrofit2.Retrofit;

/**
 * The ViewModel component: one provider for each @HiltViewModel class, built from the singleton
 * component's bindings and the entry's saved state.
 */
public final class ViewModelProviders implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Filled once when the class is initialised and then wrapped read-only, so no class can be
     * added later.
     */
    public static final Map<Class<?>, Boolean> KEYS;

    static {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(LaunchViewModel.class, Boolean.FALSE);
        keys.put(MediaPickerViewModel.class, Boolean.FALSE);
        keys.put(MediaBrowserViewModel.class, Boolean.FALSE);
        keys.put(PreviewViewModel.class, Boolean.FALSE);
        keys.put(GlassPaletteViewModel.class, Boolean.FALSE);
        keys.put(AppStateViewModel.class, Boolean.FALSE);
        keys.put(StateHolderViewModel.class, Boolean.FALSE);
        keys.put(HomeViewModel.class, Boolean.FALSE);
        keys.put(ProfileViewModel.class, Boolean.FALSE);
        keys.put(com.mellarel.lumefilm.feature.work.presentation.WorkDetailViewModel.class, Boolean.FALSE);
        keys.put(HomePresetViewModel.class, Boolean.FALSE);
        keys.put(SettingsViewModel.class, Boolean.FALSE);
        keys.put(FeedbackViewModel.class, Boolean.FALSE);
        keys.put(AuthViewModel.class, Boolean.FALSE);
        keys.put(AccountScreenViewModel.class, Boolean.FALSE);
        keys.put(CoViewModel.class, Boolean.FALSE);
        keys.put(com.mellarel.lumefilm.feature.pro.presentation.ProCelebrationViewModel.class, Boolean.FALSE);
        keys.put(CameraViewModel2.class, Boolean.FALSE);
        keys.put(com.mellarel.lumefilm.feature.camera.presentation.composables.camerax.CameraXViewModel.class, Boolean.FALSE);
        keys.put(ScreenViewModel.class, Boolean.FALSE);
        keys.put(TextFieldViewModel.class, Boolean.FALSE);
        keys.put(com.mellarel.lumefilm.feature.image.presentation.ImageResultViewModel.class, Boolean.FALSE);
        keys.put(ImageEditViewModel.class, Boolean.FALSE);
        keys.put(HslAdjustmentViewModel.class, Boolean.FALSE);
        keys.put(UserConfigCreateViewModel.class, Boolean.FALSE);
        // Only the unmodifiable view escapes; the HashMap behind it is not referenced anywhere
        // else.
        KEYS = Collections.unmodifiableMap(keys);
    }

    /**
     * The providers are read inside each lambda, so a binding is resolved only when its view model
     * is built, not when this component is.
     */
    public final ServiceComponent singleton;
    /**
     * There is one handle per component instance. Every view model built here that takes a handle
     * receives this same one.
     */
    public final SavedStateHandle handle;

    public ViewModelProviders(ServiceComponent singleton, SavedStateHandle handle) {
        this.singleton = singleton;
        this.handle = handle;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        // logComponent is fetched twice, once for each of two parameters. refreshProStateUseCase
        // is wrapped by DoubleCheck.lazy, so it is obtained on first use and then reused within
        // this view model.
        map.put(LaunchViewModel.class, () -> new LaunchViewModel((LogComponent) singleton.logComponent.get(), (LogComponent) singleton.logComponent.get(),
                Contexts.getApplication(singleton.appModule.context), (PreferenceStore) singleton.preferenceStore.get(), new PermissionChecker(), (AdPreloader) singleton.adPreloader.get(),
                dagger.internal.DoubleCheck.lazy(singleton.refreshProStateUseCase), (kotlinx.coroutines.CoroutineScope) singleton.applicationScope.get()));
        // preferenceStore and mediaStoreSource are cast to the narrower types this constructor
        // takes. A binding that does not implement those types fails with a ClassCastException
        // only when this view model is built.
        map.put(MediaPickerViewModel.class, () -> new MediaPickerViewModel(Dispatchers.getIO(), (SuspendLookup) singleton.preferenceStore.get(), (EffectRepository) singleton.mediaStoreSource.get()));
        map.put(MediaBrowserViewModel.class, () -> new MediaBrowserViewModel((Application) singleton.appModule.context.getApplicationContext(), Dispatchers.getIO(), Dispatchers.getMain()));
        map.put(PreviewViewModel.class, () -> new PreviewViewModel(new DefaultArgsBridge(singleton.appModule.context)));
        map.put(GlassPaletteViewModel.class, () -> new GlassPaletteViewModel());
        map.put(AppStateViewModel.class, () -> new AppStateViewModel((SuspendLookup) singleton.preferenceStore.get(), (PlaygroundBannersRepository) singleton.playgroundBannersRepository.get(), (AdsManager) singleton.adPreloader.get()));
        map.put(StateHolderViewModel.class, () -> new StateHolderViewModel((PreferenceStore) singleton.preferenceStore.get()));
        // Unlike the other lookups, this one runs at once, on every map build. It is captured by
        // the lambdas for HomeViewModel, WorkDetailViewModel and AccountScreenViewModel.
        Application application = Contexts.getApplication(singleton.appModule.context);
        map.put(HomeViewModel.class, () -> new HomeViewModel((ImageEntryRepository) singleton.imageEntryRepository.get(), application, (PresetRepository) singleton.presetRepository.get()));
        // The appRouter binding is cast to UserRepositoryImpl to read its Pro status, and the
        // userConfigRepository binding is cast to ImageEditStateFlow.
        map.put(ProfileViewModel.class, () -> new ProfileViewModel(handle, (PreferenceStore) singleton.preferenceStore.get(),
                accountRepository(), ((UserRepositoryImpl) singleton.appRouter.get()).getProStatus(),
                (WorkRepository) singleton.workRepository.get(), (ImageEditStateFlow) singleton.userConfigRepository.get()));
        map.put(com.mellarel.lumefilm.feature.work.presentation.WorkDetailViewModel.class, () -> new com.mellarel.lumefilm.feature.work.presentation.WorkDetailViewModel(
                (WorkRepository) singleton.workRepository.get(), new FileRepository(application)));
        map.put(HomePresetViewModel.class, () -> new HomePresetViewModel((PresetRepository) singleton.presetRepository.get(), new PermissionChecker()));
        // Each construction makes a new SettingsEntryRepository over a fresh SettingsApi from the
        // shared Retrofit, with the database's text-category DAO.
        map.put(SettingsViewModel.class, () -> new SettingsViewModel(new SettingsEntryRepository(retrofit().create(SettingsApi.class), Dispatchers.getIO(), ((com.mellarel.lumefilm.data.database.AppDatabase) singleton.database.get()).imageTextCategoryDao()), accountRepository(), SettingsDataStoreKt.getDataStore(singleton.appModule.context)));
        // The lambda forwards its continuation to accountRepository().token, so FeedbackRepository
        // gets the token through a suspending call each time it asks.
        map.put(FeedbackViewModel.class, () -> new FeedbackViewModel(handle, new FeedbackRepository(retrofit().create(FeedbackApi.class), continuation -> accountRepository().token(continuation))));
        // accountRepository() fills two constructor parameters, each cast from the same singleton
        // binding.
        map.put(AuthViewModel.class, () -> new AuthViewModel(handle, accountRepository(), accountRepository(), (AuthRepository) singleton.authRepository.get(), continuation -> {
            // After a sign-in the Pro state is fetched anew; a failed fetch schedules the worker.
            Object result = ((RefreshProStateUseCase) singleton.refreshProStateUseCase.get()).invoke(new UnlockParams(3), (Continuation) continuation);
            // If invoke suspended, the marker is passed on so the caller suspends too. Otherwise
            // the use case's result is dropped and Unit is returned, so the view model never sees
            // what the refresh produced.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }));
        // A new RegisterDeviceUseCase is made for each view model; it takes the account repository
        // for two of its parameters.
        map.put(AccountScreenViewModel.class, () -> new AccountScreenViewModel(application, accountRepository(), new RegisterDeviceUseCase(accountRepository(), accountRepository(), (AuthRepository) singleton.authRepository.get()),
                ((UserRepositoryImpl) singleton.appRouter.get()).getProStatus()));
        // The Pro page's view models wait for the singleton bindings of the network client (CoRepository
        // is built from the Retrofit binding), the signed-in account and the application scope.
        map.put(CoViewModel.class, () -> new CoViewModel(handle, (kotlinx.coroutines.CoroutineScope) singleton.applicationScope.get(), (PreferenceStore) singleton.preferenceStore.get(), (CoRepository) singleton.coRepository.get(), (AnalyticsTracker) singleton.analyticsTracker.get(), (AccountRepository) singleton.accountRepository.get(), (WeChatPayBridge) singleton.weChatPayBridge.get(), (RefreshProStateUseCase) singleton.refreshProStateUseCase.get()));
        map.put(com.mellarel.lumefilm.feature.pro.presentation.ProCelebrationViewModel.class, () -> new com.mellarel.lumefilm.feature.pro.presentation.ProCelebrationViewModel((AccountRepository) singleton.accountRepository.get()));
        // The userConfigRepository binding is cast to GalleryStore here and for the list, rename
        // and editor view models, and to UserConfigRepository for the preset view model. The one
        // object must implement every one of those types.
        map.put(CameraViewModel2.class, () -> new CameraViewModel2(handle, Dispatchers.getIO(), (Application) singleton.appModule.context.getApplicationContext(), (PreferenceStore) singleton.preferenceStore.get(), (ImageResourceRepository) singleton.imageResourceRepository.get(), (GalleryStore) singleton.userConfigRepository.get(), (EffectRepository) singleton.mediaStoreSource.get(), (AdsManager) singleton.adPreloader.get(), (ServiceContainer) singleton.whiteBalanceRepository.get()));
        map.put(com.mellarel.lumefilm.feature.camera.presentation.composables.camerax.CameraXViewModel.class, () -> new com.mellarel.lumefilm.feature.camera.presentation.composables.camerax.CameraXViewModel(Dispatchers.getIO(), (Application) singleton.appModule.context.getApplicationContext(), (MediaStoreSource) singleton.mediaStoreSource.get()));
        // The custom presets' list and rename screens.
        map.put(ScreenViewModel.class, () -> new ScreenViewModel((GalleryStore) singleton.userConfigRepository.get()));
        // DefaultArgsBridge is built anew from the application context, as it is for
        // PreviewViewModel and ImageEditViewModel.
        map.put(TextFieldViewModel.class, () -> new TextFieldViewModel(handle, (GalleryStore) singleton.userConfigRepository.get(), new DefaultArgsBridge(singleton.appModule.context)));
        // The appRouter binding serves here as a UserRepository; elsewhere in this map it is cast
        // to UserRepositoryImpl.
        map.put(com.mellarel.lumefilm.feature.image.presentation.ImageResultViewModel.class, () -> new com.mellarel.lumefilm.feature.image.presentation.ImageResultViewModel(
                (UserRepository) singleton.appRouter.get(), (PreferenceStore) singleton.preferenceStore.get(), (WorkRepository) singleton.workRepository.get(), new PermissionChecker(), (AdsManager) singleton.adPreloader.get()));
        // The image editor; its other repositories wait with its panels (pending: image-editor).
        map.put(ImageEditViewModel.class, () -> new ImageEditViewModel(handle, (PreferenceStore) singleton.preferenceStore.get(), new DefaultArgsBridge(singleton.appModule.context), (ImageResourceRepository) singleton.imageResourceRepository.get(), (GalleryStore) singleton.userConfigRepository.get(), new CameraRepository2(), (WorkRepository) singleton.workRepository.get()));
        map.put(HslAdjustmentViewModel.class, () -> new HslAdjustmentViewModel((PreferenceStore) singleton.preferenceStore.get()));
        // Saving the editor's settings as a custom preset and applying one (the editor's top bar, picedit?userConfigId=).
        map.put(UserConfigCreateViewModel.class, () -> new UserConfigCreateViewModel((com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository) singleton.userConfigRepository.get()));
        // A fresh map is returned on each call, so changing it does not affect later calls.
        return map;
    }

    /**
     * Returns the singleton Retrofit; each caller creates its own API interface from it.
     */
    private Retrofit retrofit() {
        return (Retrofit) singleton.retrofit.get();
    }

    /**
     * Casts the singleton account binding once for each constructor argument that needs it.
     */
    private AccountRepository accountRepository() {
        return (AccountRepository) singleton.accountRepository.get();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty because each view model is built through the plain map above.
        return Collections.emptyMap();
    }
}
