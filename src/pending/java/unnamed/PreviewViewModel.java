package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.mellarel.lumefilm.R;

public final class PreviewViewModel extends ViewModel {

    public static final Companion companion = new Companion();

    /* The preview layer. */
    public GraphicsLayer previewLayer;

    public int version;

    /* The job of creating the preview. */
    public k94 previewJob;

    public int frameCount;

    public final DefaultArgsBridge repository;

    /* Mutable UI state of the screen. */
    public final u94 state;
    public final DelegatingFlow uiState;

    public PreviewViewModel(DefaultArgsBridge repository) {
        this.repository = repository;
        // Starts with a null image, so the first refresh uses the fallback drawable.
        this.state = StateFlowFactory.create(new ScreenState10(null, StateDefaults.INITIAL, null));
        this.uiState = DerivedStateFactory.asStateFlow(this.state);
    }

    /* Restarts the preview job with the current image, or the default preview drawable. */
    public final void refreshPreview() {
        // Does nothing while version is 0.
        if (this.version == 0) return;
        ScreenState10 screenState10 = (ScreenState10) this.state.getValue();
        Object image = screenState10.image;
        // With no image in the state, the drawable resource id is passed instead, so the job
        // receives either the state image or an int id.
        if (image == null) {
            image = R.drawable.feature_playground_liquid_glass_preview;
        }
        hg2 it = this.previewJob;
        // The previous job is cancelled before the new one is stored, so at most one preview job
        // from this method is active.
        if (it != null) {
            it.cancel(null);
        }
        this.previewJob = CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(this), null, null, new PagedTaskCoroutine(this, image, null, 17), 3);
    }
}
