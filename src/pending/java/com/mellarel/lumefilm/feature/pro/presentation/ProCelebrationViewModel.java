package com.mellarel.lumefilm.feature.pro.presentation;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import unnamed.UserRepository;

@StabilityInferred(parameters = 0)
public final class ProCelebrationViewModel extends ViewModel {

    /**
     * Keeps only the user repository; this class exposes no state or actions of its own.
     */
    public final UserRepository repository;

    public ProCelebrationViewModel(UserRepository userRepository) {
        this.repository = userRepository;
    }
}
