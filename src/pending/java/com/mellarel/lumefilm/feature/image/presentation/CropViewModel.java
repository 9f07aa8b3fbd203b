package com.mellarel.lumefilm.feature.image.presentation;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import unnamed.DataStoreSource;

/**
 * Holds only the repository; no state or actions are defined here.
 */
@StabilityInferred(parameters = 0)
public final class CropViewModel extends ViewModel {
    public final DataStoreSource repository;

    public CropViewModel(DataStoreSource repository) {
        this.repository = repository;
    }
}
