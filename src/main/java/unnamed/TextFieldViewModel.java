/*
 * Keeps a name text field and a screen state flow, and starts coroutines to load by id and to
 * submit the name. The text state comes from the saved state handle and is placed into the first
 * ScreenState5; uiStateFlow is a read-only view of uiState. load keeps only its newest coroutine
 * by cancelling the previous job, while onAction either updates the text at once or launches the
 * submit coroutine.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

// ViewModel for text field with state management
public final class TextFieldViewModel extends ViewModel {
    public Job collectJob;
    public final GalleryStore repository;
    public final DefaultArgsBridge loader;
    public final MutableState<TextFieldValue> textState;
    public final MutableStateFlow<ScreenState5> uiState;
    public final StateFlow<ScreenState5> uiStateFlow;
    /**
     * Starts at -1, so a first call to load with any other id launches.
     */
    public long lastRequestId;

    public TextFieldViewModel(final SavedStateHandle savedStateHandle, final GalleryStore repository, final DefaultArgsBridge loader) {
        this.repository = repository;
        this.loader = loader;
        this.textState = UserConfigScreenTypesKt.savedName(savedStateHandle);
        final MutableStateFlow<ScreenState5> state = StateFlowKt.MutableStateFlow(new ScreenState5(null, this.textState, null, null, null, false, 125));
        this.uiState = state;
        this.uiStateFlow = FlowKt.asStateFlow(state);
        this.lastRequestId = -1L;
    }

    /** Loads the preset [id] once: its name into the field and its preview, sized for the screen's density. */
    public final void load(final long id, final Density density) {
        // A repeated call with the id already requested does nothing, even if the earlier
        // coroutine has finished.
        if (this.lastRequestId == id) {
            return;
        }
        this.lastRequestId = id;
        // The older job is cancelled before it is replaced, so the previous load is asked to stop
        // as the new one starts.
        if (this.collectJob != null) {
            this.collectJob.cancel(null);
        }
        this.collectJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchedSuspendLambda(this, density, 17));
    }

    public final void save() {
        onAction(SubmitName.INSTANCE);
    }

    public final void onAction(final ScreenAction action) {
        if (action instanceof UpdateName) {
            final TextFieldValue textFieldValue = ((UpdateName)action).value;
            this.textState.setValue(textFieldValue);
        }
        else if (action.equals(SubmitName.INSTANCE)) {
            // The submit job is not stored, so load's cancellation does not touch it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchedSuspendLambda(this, null, 18));
        }
        else {
            // Any action other than UpdateName or SubmitName throws; a null action fails at the
            // equals call with NullPointerException.
            throw new UnsupportedOperationException();
        }
    }
}
