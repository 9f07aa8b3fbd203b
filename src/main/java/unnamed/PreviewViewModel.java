package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.mellarel.lumefilm.R;

public final class PreviewViewModel extends ViewModel {

    /* The preview layer. */
    public GraphicsLayer previewLayer;

    public int version;

    /* The job of creating the preview. */
    public Job previewJob;

    public int frameCount;

    public final DefaultArgsBridge repository;

    /* Mutable UI state of the screen. */
    public final MutableStateFlow<ScreenState10> state;
    public final StateFlow<ScreenState10> uiState;

    public PreviewViewModel(DefaultArgsBridge repository) {
        this.repository = repository;
        // Starts with a null image, so the first refresh uses the fallback drawable.
        this.state = StateFlowKt.MutableStateFlow(new ScreenState10(null, CollectionsKt.emptyList(), null));
        this.uiState = FlowKt.asStateFlow(this.state);
    }

    /* Restarts the preview job with the current image, or the default preview drawable. */
    public final void refreshPreview() {
        // Does nothing while version is 0.
        if (this.version == 0) return;
        ScreenState10 current = this.state.getValue();
        Object image = current.imagePath;
        // With no image in the state, the drawable resource id is passed instead, so the job
        // receives either the state image or an int id.
        if (image == null) {
            image = R.drawable.feature_playground_liquid_glass_preview;
        }
        Job it = this.previewJob;
        // The previous job is cancelled before the new one is stored, so at most one preview job
        // from this method is active.
        if (it != null) {
            it.cancel(null);
        }
        this.previewJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, GlassPaletteCoroutineKt.previewTask(this, image));
    }

    public final void setGraphicsLayer(GraphicsLayer layer) {
        this.previewLayer = layer;
    }

    /* A new image (or none, for the bundled preview) replaces the palette. */
    public final void setImageUri(String imageUri) {
        ScreenState10 current;
        while (!state.compareAndSet(current = state.getValue(), ScreenState10.copy(current, imageUri, null, null, 6))) {}
        refreshPreview();
    }

    /* The card's measured size, which the preview is decoded to. */
    public final void onContentSizeChanged(int width, int height) {
        this.version = width;
        this.frameCount = height;
        refreshPreview();
    }

    /* Saves the card as its layer shows it. */
    public final void save() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, GlassPaletteCoroutineKt.previewSaveTask(this));
    }

    /* Tells the save's outcome once and clears it. */
    public final void handleActionResult(Context context, ToastHelper toaster, ScreenState10 screen) {
        Result3 result = screen.saveResult;
        if (result == null) return;
        if (result instanceof Success) {
            toaster.showResource(R.string.profile_work_saved);
        } else {
            toaster.showError(((RottenFailure) result).cause);
        }
        ScreenState10 current;
        while (!state.compareAndSet(current = state.getValue(), ScreenState10.copy(current, null, null, null, 3))) {}
    }
}
