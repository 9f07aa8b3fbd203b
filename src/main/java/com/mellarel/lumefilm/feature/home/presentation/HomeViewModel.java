/*
 * Holds the home screen state. A private mutable flow is exposed to the UI read-only as uiState,
 * and work runs as coroutines in the view model scope, so that work is cancelled when the view
 * model is cleared. Construction launches one ModelLoadAction with trailing argument 1, and
 * refresh launches another with 0, so the same action class serves both loads and is told apart
 * only by that number.
 */
package com.mellarel.lumefilm.feature.home.presentation;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.HomeState;
import unnamed.ImageEntryRepository;
import unnamed.ModelLoadAction;
import unnamed.PresetRepository;

@StabilityInferred(parameters = 0)
public final class HomeViewModel extends ViewModel {
  public final ImageEntryRepository homeRepository;

  public final Application application;

  public final PresetRepository presetRepository;

  /**
   * Written by work that holds this view model; the UI should observe uiState instead.
   */
  public final MutableStateFlow<HomeState> state;

  /**
   * Read-only view of state, whose collectors get the latest value written to state.
   */
  public final StateFlow<HomeState> uiState;

  /**
   * Public and mutable, so code holding the view model can read and replace it.
   */
  public Job job;

  public HomeViewModel(final ImageEntryRepository homeRepository,
      final Application application, final PresetRepository presetRepository) {
    super();
    this.homeRepository = homeRepository;
    this.application = application;
    this.presetRepository = presetRepository;
    // Starts with no animation and no cards.
    this.state = StateFlowKt.MutableStateFlow(new HomeState(null, CollectionsKt.emptyList()));
    this.uiState = FlowKt.asStateFlow(this.state);
    // Loads the banner animation into the state.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT, new ModelLoadAction(this, null, 1));
  }

  // Starts loading the cards; later calls do nothing while the first load job exists.
  public final void refresh() {
    // Runs in viewModelScope, so a load still running when the view model is cleared is cancelled.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT, new ModelLoadAction(this, null, 0));
  }
}
