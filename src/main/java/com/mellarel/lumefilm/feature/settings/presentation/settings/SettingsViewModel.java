/*
 * Keeps the settings screen state in a mutable flow and exposes it read-only through getUiState.
 * The constructor seeds that flow from the current user value and an empty entry list. initialize
 * then hands the whole view model to external collectors, which update the flow later. The
 * repositories, preferences store and mutable flow are public fields, so those collectors can
 * reach them directly.
 */
package com.mellarel.lumefilm.feature.settings.presentation.settings;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;

import java.util.Collections;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.AccountViewModelContract;
import unnamed.SettingsEntryRepository;
import unnamed.SettingsFlowCollectorKt;
import unnamed.SettingsUiState;

@StabilityInferred(parameters = 0)
public final class SettingsViewModel extends ViewModel {

    public final SettingsEntryRepository settingsRepository;

    public final AccountViewModelContract userRepository;

    /**
     * Stored for outside code; no method in this class reads it.
     */
    public final DataStore<Preferences> userPrefs;

    /**
     * Never assigned in this class, so it stays null unless outside code sets it.
     */
    public Job loadJob;

    public final MutableStateFlow<SettingsUiState> mutableState;

    public final StateFlow<SettingsUiState> state;

    public SettingsViewModel(SettingsEntryRepository settingsEntryRepository, AccountViewModelContract userRepository, DataStore<Preferences> dataStore) {
        this.settingsRepository = settingsEntryRepository;
        this.userRepository = userRepository;
        this.userPrefs = dataStore;
        // Combines the user value read once here with an empty entry list; later user changes
        // reach the state through the collectors that initialize starts.
        MutableStateFlow<SettingsUiState> flow = StateFlowKt.MutableStateFlow(new SettingsUiState(
                userRepository.getUserState().getValue(), Collections.emptyList()
        ));
        this.mutableState = flow;
        // Read-only view of the same flow, so values written to mutableState reach getUiState
        // subscribers without being emitted through it.
        this.state = FlowKt.asStateFlow(flow);
    }

    public final StateFlow<SettingsUiState> getUiState() {
        return state;
    }

    /** Starts the user, entry and cache-reset collectors once per view model. */
    public final void initialize() {
        // Passes the view model itself rather than single fields, so the collectors see every
        // public field, including mutableState.
        SettingsFlowCollectorKt.startCollectors(this);
    }
}
