/*
 * ViewModel that only carries the PreferenceStore given at construction, keeping it for the
 * ViewModel's lifetime.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class StateHolderViewModel extends ViewModel {
    public final PreferenceStore settingsStore;

    public StateHolderViewModel(PreferenceStore settingsStore) {
        this.settingsStore = settingsStore;
    }
}
