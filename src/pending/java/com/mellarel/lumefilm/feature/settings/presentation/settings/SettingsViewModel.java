package com.mellarel.lumefilm.feature.settings.presentation.settings;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import unnamed.DataStoreSource;
import unnamed.EmptyPresetState;
import unnamed.LaunchJobHolder;
import unnamed.LaunchRepository;
import unnamed.MutableStateFlowFactory;
import unnamed.MutableStateFlowLike;
import unnamed.SettingsInitialState;
import unnamed.SettingsMapper;
import unnamed.StateFlowLike;
import unnamed.ThemeHolder;
import unnamed.User;
import unnamed.UserRepository;

@StabilityInferred(parameters = 0)
public final class SettingsViewModel extends ViewModel {

    public final LaunchRepository settingsRepository;

    public final UserRepository userRepository;

    public final DataStoreSource userPrefs;

    public final SettingsMapper settingsMapper;

    public LaunchJobHolder loadJob;

    public final MutableStateFlowLike mutableState;

    public final StateFlowLike state;

    public SettingsViewModel(LaunchRepository launchRepository, UserRepository userRepository, DataStoreSource dataStoreSource, SettingsMapper settingsMapper) {
        this.settingsRepository = launchRepository;
        this.userRepository = userRepository;
        this.userPrefs = dataStoreSource;
        this.settingsMapper = settingsMapper;
        // Combines the user value read once here with EmptyPresetState.EMPTY; later user changes
        // do not reach this initial state.
        MutableStateFlowLike flow = MutableStateFlowFactory.create(new SettingsInitialState(
                (User) ((ThemeHolder) userRepository).user.flow
                        .getValue(), EmptyPresetState.EMPTY
        ));
        this.mutableState = flow;
        // Readers use state and writes go through mutableState; both wrap the same flow. loadJob
        // starts null.
        this.state = new StateFlowLike(flow);
    }
}
