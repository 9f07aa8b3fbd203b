/*
 * Keeps a preview state in a state flow, starting with no image and an empty preset. loadPreview
 * renders that image, or a bundled drawable when there is none, in a view-model coroutine, and
 * each call cancels the previous render job before launching the next. Rendering waits for a
 * non-zero width.
 */
package com.mellarel.lumefilm.feature.playground.presentation;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.mellarel.lumefilm.R;

import unnamed.LaunchJobHolder;
import unnamed.LiquidGlassCompanion;
import unnamed.LiquidGlassState;
import unnamed.MutableStateFlowFactory;
import unnamed.MutableStateFlowLike;
import unnamed.PreviewRenderBlock;
import unnamed.PreviewRenderer;
import unnamed.StateFlowLike;
import unnamed.emptyPresetState;
import unnamed.jobType;
import unnamed.launchHelper;

@StabilityInferred(parameters = 0)
public final class LiquidGlassViewModel extends ViewModel {
    public static final LiquidGlassCompanion Companion = new LiquidGlassCompanion();
    public LaunchJobHolder renderJob;
    public int width;
    public int height;
    public GraphicsLayer graphicsLayer;
    public final PreviewRenderer renderer;
    public final MutableStateFlowLike uiState;
    public final StateFlowLike uiStateFlow;

    public LiquidGlassViewModel(PreviewRenderer renderer) {
        this.renderer = renderer;
        uiState = MutableStateFlowFactory.create(new LiquidGlassState(null, emptyPresetState.INSTANCE, null));
        uiStateFlow = new StateFlowLike(uiState);
    }

    public final void loadPreview() {
        // While width is still its default 0, nothing renders. Height is not checked here.
        if (width == 0) {
            return;
        }
        // Uses the bundled preview drawable when no image is selected.
        Object image = ((LiquidGlassState) uiState.getValue()).image;
        if (image == null) {
            image = R.drawable.feature_playground_liquid_glass_preview;
        }
        jobType renderJob = this.renderJob;
        // Each call replaces the earlier render job, so repeated requests do not pile up renders.
        if (renderJob != null) {
            renderJob.cancel(null);
        }
        this.renderJob = launchHelper.launch(ViewModelKt.getViewModelScope(this), null, null,
                new PreviewRenderBlock(this, image, null, 17), 3);
    }
}
