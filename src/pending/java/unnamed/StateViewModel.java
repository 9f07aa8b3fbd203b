/*
 * ViewModel that holds a white balance repository and a share content store. It creates a mutable
 * state flow seeded with DetailUiState(null) and a second flow derived from it by
 * DerivedStateFactory.of.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class StateViewModel extends ViewModel {
    public final WhiteBalanceRepository repository;
    public final ShareContentStore dispatcher;
    public final MutableStateFlow stateFlow;
    public final DelegatingFlow state;
    public Job job;

    public StateViewModel(WhiteBalanceRepository repository, ShareContentStore dispatcher) {
        this.repository = repository;
        this.dispatcher = dispatcher;
        stateFlow = StateFlowFactory.create(new DetailUiState(null));
        state = DerivedStateFactory.of(stateFlow);
    }
}
