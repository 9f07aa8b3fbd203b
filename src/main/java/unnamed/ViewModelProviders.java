package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;

import com.mellarel.lumefilm.feature.mediapicker.presentation.MediaBrowserViewModel;
import kotlinx.coroutines.Dispatchers;

/**
 * The ViewModel component: one provider for each @HiltViewModel class, built from the singleton
 * component's bindings and the entry's saved state.
 */
public final class ViewModelProviders implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public static final Map<Class<?>, Boolean> KEYS;

    static {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(TimedStateViewModel.class, Boolean.FALSE);
        keys.put(MediaPickerViewModel.class, Boolean.FALSE);
        keys.put(MediaBrowserViewModel.class, Boolean.FALSE);
        keys.put(CameraViewModel2.class, Boolean.FALSE);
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
        map.put(MediaPickerViewModel.class, () -> new MediaPickerViewModel(Dispatchers.getIO(), (SuspendLookup) singleton.preferenceStore.get(), (EffectRepository) singleton.mediaStoreSource.get()));
        map.put(MediaBrowserViewModel.class, () -> new MediaBrowserViewModel((Application) singleton.appModule.context.getApplicationContext(), Dispatchers.getIO(), Dispatchers.getMain()));
        map.put(CameraViewModel2.class, () -> new CameraViewModel2(handle, Dispatchers.getIO(), (Application) singleton.appModule.context.getApplicationContext(), (PreferenceStore) singleton.preferenceStore.get(), (EffectRepository) singleton.mediaStoreSource.get()));
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
