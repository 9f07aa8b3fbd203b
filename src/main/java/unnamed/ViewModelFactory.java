/*
 * ViewModel factory that ignores the requested class and always returns a new MainViewModel. Each
 * create call finds the application's singleton component through a Hilt entry point, wraps it in
 * ServiceHolder3 and pairs it with a holder for the creation extras.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.mellarel.lumefilm.main.Hilt_MainActivity;

import dagger.hilt.android.internal.Contexts;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final Hilt_MainActivity activity;

    public ViewModelFactory(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    public ViewModel create(Class modelClass, CreationExtras extras) {
        ExtrasHolder extrasHolder = new ExtrasHolder(extras);
        ParentComponent component = ((ComponentFactory) (ViewModelFactoryEntryPoint) EntryPointLookup.get(Contexts.getApplication(this.activity.getApplicationContext()), ViewModelFactoryEntryPoint.class)).singletonComponent;
        ServiceHolder3 services = new ServiceHolder3(component);
        return new MainViewModel(services, extrasHolder);
    }
}
