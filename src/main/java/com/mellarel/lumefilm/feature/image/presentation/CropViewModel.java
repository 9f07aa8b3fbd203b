/*
 * Wraps a PreferenceStore passed in at construction and exposes it as a public final field, with
 * no other state or behavior.
 */
package com.mellarel.lumefilm.feature.image.presentation;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import unnamed.PreferenceStore;

@StabilityInferred(parameters = 0)
public final class CropViewModel extends ViewModel {
    public final PreferenceStore repository;

    public CropViewModel(PreferenceStore repository) {
        this.repository = repository;
    }
}
