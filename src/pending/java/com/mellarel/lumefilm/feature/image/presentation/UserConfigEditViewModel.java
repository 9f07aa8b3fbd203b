/*
 * Keeps the edit form for one config and handles its two actions. The name text lives in a Compose
 * MutableState stored in the SavedStateHandle, and that same MutableState object is placed inside
 * the initial UserConfigEditState, so typing updates what the UI reads without replacing the
 * flow's value. onAction writes name edits straight into that state and hands a save to a
 * ViewModelTask started in viewModelScope.
 */
package com.mellarel.lumefilm.feature.image.presentation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import unnamed.ConfigValidator;
import unnamed.LaunchHelper;
import unnamed.LaunchJobHolder;
import unnamed.MutableStateFlowFactory;
import unnamed.MutableStateFlowLike;
import unnamed.NameSaverInit;
import unnamed.NameChangedAction;
import unnamed.SaveAction;
import unnamed.StateFlowLike;
import unnamed.TextRepository;
import unnamed.UnreachableHandler;
import unnamed.UserConfigAction;
import unnamed.UserConfigEditState;
import unnamed.ViewModelTask;

@StabilityInferred(parameters = 0)
public final class UserConfigEditViewModel extends ViewModel {
    public final TextRepository repository;
    public final ConfigValidator validator;
    /**
     * Shared with the UserConfigEditState built below, so setValue here is seen through uiState
     * without emitting a new state object.
     */
    public final MutableState nameState;
    public final MutableStateFlowLike mutableState;
    public final StateFlowLike uiState;
    public LaunchJobHolder job;
    public long editingId;

    public UserConfigEditViewModel(SavedStateHandle handle, TextRepository repository, ConfigValidator validator) {
        this.repository = repository;
        this.validator = validator;
        
        // Saving under the key "name" lets the text and cursor come back after the process is
        // recreated, because TextFieldValue's own Saver restores it from the handle.
        this.nameState = SavedStateHandleSaverKt.saveable_2(
            handle, 
            "name", 
            TextFieldValue.Companion.getSaver(), 
            new NameSaverInit(27)
        );
        
        // The same instance is passed in, not a copy of its text, which keeps the two in step.
        MutableState initialState = this.nameState;
        this.mutableState = MutableStateFlowFactory.create(
            new UserConfigEditState(null, initialState, null, null, null, false, 125)
        );
        
        // uiState is a read-only view over mutableState, so only this class can replace the state.
        this.uiState = new StateFlowLike(this.mutableState);
        // Starts at -1L.
        this.editingId = -1L;
    }

    public final void onAction(UserConfigAction action) {
        // A name change only touches nameState; no new UserConfigEditState is emitted for it.
        boolean isNameChanged = action instanceof NameChangedAction;
        
        if (isNameChanged) {
            NameChangedAction nameAction = (NameChangedAction) action;
            TextFieldValue newValue = nameAction.value;
            this.nameState.setValue(newValue);
        } else {
            // SaveAction is matched by equality with its single instance rather than by type.
            boolean isSave = action.equals(SaveAction.instance);
            
            if (isSave) {
                // Saving runs as a ViewModelTask in viewModelScope, so it is cancelled along with
                // that scope when the ViewModel is cleared.
                LaunchHelper.launch(
                    ViewModelKt.getViewModelScope(this),
                    null,
                    null,
                    new ViewModelTask(this, null, 16),
                    3
                );
            } else {
                // Any action other than a name change or a save ends up in UnreachableHandler.
                UnreachableHandler.handle();
            }
        }
    }
}
