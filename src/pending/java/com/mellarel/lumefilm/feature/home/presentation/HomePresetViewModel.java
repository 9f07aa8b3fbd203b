package com.mellarel.lumefilm.feature.home.presentation;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import unnamed.HomePresetState;
import unnamed.LaunchJobHolder;
import unnamed.MutableStateFlowFactory;
import unnamed.MutableStateFlowLike;
import unnamed.PermissionChecker;
import unnamed.PresetRepository;
import unnamed.StateFlowLike;

@StabilityInferred(parameters = 0)
public final class HomePresetViewModel extends ViewModel {
  public final PresetRepository repository;

  public final PermissionChecker useCase;

  public final MutableStateFlowLike state;

  public final StateFlowLike uiState;

  /**
   * Null until a job is assigned.
   */
  public LaunchJobHolder job;

  public long selectedId;

  public HomePresetViewModel(final PresetRepository repository,
      final PermissionChecker useCase) {
    super();
    this.repository = repository;
    this.useCase = useCase;
    this.state = MutableStateFlowFactory.create(new HomePresetState(null));
    // uiState is built from the same state object that this model updates.
    this.uiState = new StateFlowLike(this.state);
    // Starts at -1, the value before any selection is stored.
    this.selectedId = -1L;
  }
}
