package com.mellarel.lumefilm.feature.home.presentation;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.HomePresetEntity;
import unnamed.HomePresetState;
import unnamed.PermissionChecker;
import unnamed.PresetRepository;
import unnamed.PresetStateUpdate;

@StabilityInferred(parameters = 0)
public final class HomePresetViewModel extends ViewModel {
  public final PresetRepository repository;

  public final PermissionChecker useCase;

  public final MutableStateFlow<HomePresetState> state;

  public final StateFlow<HomePresetState> uiState;

  /**
   * Null until a job is assigned.
   */
  public Job job;

  public long selectedId;

  public HomePresetViewModel(final PresetRepository repository,
      final PermissionChecker useCase) {
    super();
    this.repository = repository;
    this.useCase = useCase;
    this.state = StateFlowKt.MutableStateFlow(new HomePresetState(null));
    // uiState is built from the same state object that this model updates.
    this.uiState = FlowKt.asStateFlow(this.state);
    // Starts at -1, the value before any selection is stored.
    this.selectedId = -1L;
  }

  // Shows the preset of the card with this id. Selecting the shown preset again keeps its load;
  // another id drops the previous preset and loads the new one.
  public final void load(long presetId) {
    if (presetId == this.selectedId && this.job != null) {
      return;
    }
    this.selectedId = presetId;
    if (this.job != null) {
      this.job.cancel(null);
    }
    this.state.setValue(new HomePresetState(null));
    this.job = FlowKt.launchIn(
        FlowKt.onEach(this.repository.preset(presetId), new PresetStateUpdate(this.state)),
        ViewModelKt.getViewModelScope(this));
  }

  // The chosen preset goes on to what the screen's onUse names.
  public final void use(ComponentActivity activity, HomePresetEntity preset) {
    this.selectedId = preset.id;
    // Unlocking a preset that needs Pro or an ad is not in the tree (see docs/pending/pro-and-ads.md).
  }
}
