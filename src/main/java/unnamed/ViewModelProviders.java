package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;

/**
 * The ViewModel component: one provider for each @HiltViewModel class, built from the singleton
 * component's bindings and the entry's saved state.
 */
public final class ViewModelProviders implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public static final Map<Class<?>, Boolean> KEYS;

    static {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(TimedStateViewModel.class, Boolean.FALSE);
// pending: pro-and-ads |         keys.put(CoViewModel.class, Boolean.FALSE);
// pending: pro-and-ads |         keys.put(com.mellarel.lumefilm.feature.pro.presentation.ProCelebrationViewModel.class, Boolean.FALSE);
        KEYS = Collections.unmodifiableMap(keys);
    }

    public final ServiceComponent singleton;
    public final SavedStateHandle handle;

    public ViewModelProviders(ServiceComponent singleton, SavedStateHandle handle) {
        this.singleton = singleton;
        this.handle = handle;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        map.put(TimedStateViewModel.class, () -> new TimedStateViewModel((PreferenceStore) singleton.preferenceStore.get()));
        // The Pro page's view models wait for the singleton bindings of the network client (CoRepository
        // is built from the Retrofit binding), the signed-in account and the application scope.
// pending: pro-and-ads |         map.put(CoViewModel.class, () -> new CoViewModel(handle, (kotlinx.coroutines.CoroutineScope) singleton.applicationScope.get(), (PreferenceStore) singleton.preferenceStore.get(), (CoRepository) singleton.coRepository.get(), new AnalyticsTracker(), (AccountRepository) singleton.accountRepository.get(), (WeChatPayBridge) singleton.weChatPayBridge.get(), (CoRepository) singleton.coRepository.get()));
// pending: pro-and-ads |         map.put(com.mellarel.lumefilm.feature.pro.presentation.ProCelebrationViewModel.class, () -> new com.mellarel.lumefilm.feature.pro.presentation.ProCelebrationViewModel((AccountRepository) singleton.accountRepository.get()));
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
