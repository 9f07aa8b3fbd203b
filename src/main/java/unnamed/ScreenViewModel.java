package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Collections;

public final class ScreenViewModel extends ViewModel {
    public final GalleryStore repository;
    public final MutableStateFlow stateFlow;
    public final StateFlow<ScreenState3> stateScope;
    public Job job;

    public ScreenViewModel(GalleryStore repository) {
        this.repository = repository;
        MutableStateFlow initialFlow = StateFlowKt.MutableStateFlow(new ScreenState3(null, Collections.emptyList()));
        this.stateFlow = initialFlow;
        this.stateScope = FlowKt.asStateFlow(initialFlow);
    }

    /** Starts, once per view model, to follow the saved presets into the state's items. */
    public final void init() {
        if (this.job == null) {
            this.job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScreenActionTask(this, null, 2));
        }
    }

    public final void sendAction(ScreenAction action) {
        if (action instanceof ScreenAction.DeleteSelection) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScreenActionTask(this, action, 0));
            return;
        }
        // pending: image-editor (SecondaryAction and ScreenActionTask's kind 1: no file declares them; no screen sends such an action) | if (action instanceof SecondaryAction) {
        // pending: image-editor (SecondaryAction and ScreenActionTask's kind 1: no file declares them; no screen sends such an action) |     CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ScreenActionTask(this, action, null, 1), 3);
        // pending: image-editor (SecondaryAction and ScreenActionTask's kind 1: no file declares them; no screen sends such an action) |     return;
        // pending: image-editor (SecondaryAction and ScreenActionTask's kind 1: no file declares them; no screen sends such an action) | }
        if (action instanceof AppendEventAction) {
            MutableStateFlow flow;
            Object current;
            ScreenState3 state;
            do {
                flow = this.stateFlow;
                current = flow.getValue();
                state = (ScreenState3) current;
            } while (!flow.compareAndSet(current, ScreenState3.copy(state, null, CollectionsKt.plus((Iterable) state.events, ((AppendEventAction) action).event), 1)));
            return;
        }
        throw new IllegalStateException("Unreachable");
    }
}
