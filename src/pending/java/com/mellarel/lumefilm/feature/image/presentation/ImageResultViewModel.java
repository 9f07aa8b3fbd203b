package com.mellarel.lumefilm.feature.image.presentation;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import unnamed.DataStoreSource;
import unnamed.ImageSettingsSource;
import unnamed.PermissionChecker;
import unnamed.StateFlowLike;
import unnamed.UserRepository;
import unnamed.UserRepositoryImpl;

@StabilityInferred(parameters = 0)
public final class ImageResultViewModel extends ViewModel {
    public final StateFlowLike uiState;
    public final DataStoreSource repository;
    public final ImageSettingsSource imageSettings;
    public final PermissionChecker shareHelper;

    public ImageResultViewModel(UserRepository settingsSourceType, DataStoreSource repository, ImageSettingsSource imageSettings, PermissionChecker analyticsType) {
        this.repository = repository;
        this.imageSettings = imageSettings;
        // The analyticsType argument is stored as shareHelper.
        this.shareHelper = analyticsType;
        // The cast throws ClassCastException for any UserRepository that is not a
        // UserRepositoryImpl. uiState is that repository's own flow, not a snapshot.
        this.uiState = ((UserRepositoryImpl) settingsSourceType).uiState;
    }
}
