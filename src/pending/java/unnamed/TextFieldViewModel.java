package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

// ViewModel for text field with state management
public final class TextFieldViewModel extends ViewModel {
    public JobHandle collectJob;
    public final GalleryStore repository;
    public final DefaultArgsBridge loader;
    public final MutableState textState;
    public final MutableStateFlow uiState;
    public final UiStateFlow uiStateFlow;
    public long lastRequestId;

    public TextFieldViewModel(final SavedStateHandle savedStateHandle, final GalleryStore repository, final DefaultArgsBridge loader) {
        this.repository = repository;
        this.loader = loader;
        // Saved in savedStateHandle under "name" with the TextFieldValue saver, so the text is
        // restored when the handle is recreated.
        this.textState = SavedStateHandleSaverKt.saveable_2(savedStateHandle, "name", TextFieldValue.Companion.getSaver(), new SwitchedLambda(10));
        // The UI state holds this same textState object, not a copy of its value.
        final MutableStateFlow state = StateFlowFactory.create(new ScreenState5(null, this.textState, null, null, null, false, 125));
        this.uiState = state;
        this.uiStateFlow = DerivedStateFactory.asReadOnly(state);
        this.lastRequestId = -1L;
    }

    public final void onAction(final ScreenAction action) {
        if (action instanceof UpdateName) {
            final TextFieldValue textFieldValue = ((UpdateName)action).value;
            this.textState.setValue(textFieldValue);
        }
        else if (action.equals(SubmitName.INSTANCE)) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SwitchedSuspendLambda(this, null, 18), 3);
        }
        else {
            // Any other action type is rejected.
            CompatHelper.throwUnsupported();
        }
    }
}
