package com.mellarel.lumefilm.feature.home.presentation;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import unnamed.HomeState;
import unnamed.LaunchJobHolder;
import unnamed.LaunchRepository;
import unnamed.MutableStateFlowFactory;
import unnamed.MutableStateFlowLike;
import unnamed.PresetRepository;
import unnamed.StateFlowLike;
import unnamed.emptyPresetState;

@StabilityInferred(parameters = 0)
public final class HomeViewModel extends ViewModel {
  public final LaunchRepository homeRepository;

  public final Application application;

  public final PresetRepository presetRepository;

  public final MutableStateFlowLike state;

  public final StateFlowLike uiState;

  /**
   * Null until a job is assigned.
   */
  public LaunchJobHolder job;

  public HomeViewModel(final LaunchRepository homeRepository,
      final Application application, final PresetRepository presetRepository) {
    super();
    this.homeRepository = homeRepository;
    this.application = application;
    this.presetRepository = presetRepository;
    // Starts with a null first field and the empty preset state.
    this.state = MutableStateFlowFactory.create(new HomeState(null, emptyPresetState.INSTANCE));
    // uiState is built from the same state object that this model updates.
    this.uiState = new StateFlowLike(this.state);
  }
}
