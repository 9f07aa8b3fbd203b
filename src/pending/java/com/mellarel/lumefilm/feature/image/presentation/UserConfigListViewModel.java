/*
 * Keeps a list of config ids and reacts to three list actions. State lives in a ConfigListState
 * held by mutableState and exposed read-only as uiState. Create and edit are handed to a
 * ConfigListTask launched in viewModelScope, and the two differ only in the last constructor
 * argument: 0 for create, 1 for edit. Append updates the state in place with a compare-and-set
 * loop that adds the action's id to the configs.
 */
package com.mellarel.lumefilm.feature.image.presentation;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.AppendConfigAction;
import unnamed.ConfigListAction;
import unnamed.ConfigListState;
import unnamed.ConfigListTask;
import unnamed.CreateConfigAction;
import unnamed.EditConfigAction;
import unnamed.EmptyPresetState;
import unnamed.LaunchHelper;
import unnamed.LaunchJobHolder;
import unnamed.ListUtil;
import unnamed.MutableStateFlowFactory;
import unnamed.MutableStateFlowLike;
import unnamed.StateFlowLike;
import unnamed.TextRepository;
import unnamed.UnreachableHandler;

@StabilityInferred(parameters = 0)
public final class UserConfigListViewModel extends ViewModel {
    public final TextRepository repository;
    public final MutableStateFlowLike mutableState;
    public final StateFlowLike uiState;
    public LaunchJobHolder job;

    public UserConfigListViewModel(TextRepository repository) {
        this.repository = repository;
        // Starts with no configs and the EmptyPresetState instance.
        ConfigListState initialState = new ConfigListState(null, EmptyPresetState.instance);
        this.mutableState = MutableStateFlowFactory.create(initialState);
        this.uiState = new StateFlowLike(this.mutableState);
    }

    public final void onAction(ConfigListAction action) {
        if (action instanceof CreateConfigAction) {
            // Both create and edit pass the action itself into the task, so it can read the
            // action's data once it runs.
            LaunchHelper.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new ConfigListTask(this, action, null, 0),
                3
            );
        } else if (action instanceof EditConfigAction) {
            LaunchHelper.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new ConfigListTask(this, action, null, 1),
                3
            );
        } else if (action instanceof AppendConfigAction) {
            MutableStateFlowLike stateFlow;
            Object value;
            ConfigListState newState;
            // Compare-and-set loop: if another update lands between reading and writing, the copy
            // is rebuilt from the newer value, so no concurrent change is lost.
            do {
                stateFlow = this.mutableState;
                value = stateFlow.getValue();
                ConfigListState currentState = (ConfigListState) value;
                
                AppendConfigAction appendAction = (AppendConfigAction) action;
                Object id = appendAction.id;

                // The new configs list comes from ListUtil.plus over the current configs and the
                // action's id; the other fields of the state are kept by copy.
                newState = ConfigListState.copy(
                    currentState, 
                    null, 
                    ListUtil.plus((Iterable) currentState.configs, id), 
                    1
                );
                
            } while (!stateFlow.compareAndSet(value, newState));
        } else {
            // Actions of any other type fall through to UnreachableHandler.
            UnreachableHandler.handle();
        }
    }
}
