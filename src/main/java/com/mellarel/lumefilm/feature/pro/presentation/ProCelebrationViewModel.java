/*
 * A view model that only keeps the account repository passed to its constructor in a public final
 * field, with no state or methods of its own.
 */
package com.mellarel.lumefilm.feature.pro.presentation;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import unnamed.AccountRepository;

@StabilityInferred(parameters = 0)
public final class ProCelebrationViewModel extends ViewModel {

    public final AccountRepository repository;

    public ProCelebrationViewModel(AccountRepository userRepository) {
        this.repository = userRepository;
    }
}
