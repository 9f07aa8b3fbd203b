/*
 * Hands Hilt's view model factory the set of view models it may build, and a builder that puts
 * together their component. Each builder keeps the saved-state handle it is given and ignores the
 * lifecycle. On build() it makes a ViewModelProviders from the app-wide component held by the
 * retained MainViewModel, together with that handle.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import java.util.Map;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity's component: it tells Hilt's view model factory which view models it can build and
 * gives it the builder of the ViewModel component.
 */
public final class ActivityComponent implements GeneratedComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    public final MainViewModel retained;

    public ActivityComponent(MainViewModel retained) {
        this.retained = retained;
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return ViewModelProviders.KEYS;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // The singleton component is read once for each builder, when the factory asks for one,
        // not at build().
        ServiceComponent singleton = (ServiceComponent) retained.component.source;
        return new ViewModelComponentBuilder() {
            private SavedStateHandle handle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
                this.handle = savedStateHandle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                // The lifecycle is taken only so the builder chain can go on; it is not stored or
                // passed to the component.
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModelProviders(singleton, handle);
            }
        };
    }
}
