package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the activity-retained component alive across configuration changes of the activity, as
 * the view model that ViewModelFactory builds.
 */
public final class MainViewModel extends ViewModel {
    public final ServiceHolder3 component;
    public final ExtrasHolder extras;

    public MainViewModel(ServiceHolder3 component, ExtrasHolder extras) {
        this.component = component;
        this.extras = extras;
    }
}
