package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Holds only the settings store given at construction.
 */
public final class StateHolderViewModel extends ViewModel {
    public final SettingsStore2 settingsStore;

    public StateHolderViewModel(SettingsStore2 settingsStore) {
        this.settingsStore = settingsStore;
    }
}
