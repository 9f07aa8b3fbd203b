package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class ScreenViewModel extends ViewModel {
    public final GalleryStore repository;
    public final MutableStateFlow stateFlow;
    public final DelegatingFlow stateScope;
    public k94 job;

    public ScreenViewModel(GalleryStore repository) {
        this.repository = repository;
        MutableStateFlow initialFlow = StateFlowFactory.create(new ScreenState3(null, EmptyList2.INSTANCE));
        this.stateFlow = initialFlow;
        this.stateScope = DerivedStateFactory.wrap(initialFlow);
    }

    public final void convertCurrentItem(ScreenAction action) {
        if (action instanceof PrimaryAction) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ScreenActionTask(this, action, null, 0), 3);
            return;
        }
        if (action instanceof SecondaryAction) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ScreenActionTask(this, action, null, 1), 3);
            return;
        }
        if (action instanceof AppendEventAction) {
            MutableStateFlow flow;
            Object current;
            ScreenState3 state;
            do {
                flow = this.stateFlow;
                current = flow.getValue();
                state = (ScreenState3) current;
            } while (!flow.compareAndSet(current, ScreenState3.copy(state, null, CollectionUtils.plus((Iterable) state.events, ((AppendEventAction) action).event), 1)));
            return;
        }
        CompatHelper.unreachable();
    }
}
