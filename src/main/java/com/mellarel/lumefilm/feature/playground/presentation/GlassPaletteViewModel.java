/*
 * Keeps the glass palette screen state (bitmap, swatches, fill and amount) in a state flow and
 * changes it on picked photos and user actions. A new bitmap is stored, clears the cached cut-out
 * and starts a palette extraction coroutine. The actions then switch the fill between a chosen
 * color, the fifth swatch and an image fill, or set the amount. Palette and image extraction each
 * keep their own job, and each new launch cancels the earlier job of its kind. Every state write
 * goes through a compare-and-set loop on the flow.
 */
package com.mellarel.lumefilm.feature.playground.presentation;

import android.graphics.Bitmap;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.BitmapProcessor;
import unnamed.ColorFill;
import unnamed.ColorOption2;
import unnamed.GlassFill;
import unnamed.GlassPaletteAction;
import unnamed.GlassPaletteCoroutineKt;
import unnamed.GlassPaletteState;
import unnamed.GlassPaletteTypesKt;
import unnamed.ImageFill;
import unnamed.ImageFillAction;
import unnamed.PaletteColorAction;
import unnamed.SelectColorAction;
import unnamed.SetAmountAction;

@StabilityInferred(parameters = 0)
public final class GlassPaletteViewModel extends ViewModel {
    /**
     * The running palette extraction; extractPalette cancels it before launching again, so a newer
     * bitmap's extraction replaces an older one.
     */
    public Job paletteJob;
    /**
     * The last bitmap given to setBitmap. While it is null, both extraction paths return without
     * launching anything.
     */
    public Bitmap sourceBitmap;
    public Job extractJob;
    /**
     * Cached cut-out that the image fill uses when present; setBitmap clears it, so the next image
     * fill request for a new photo starts a fresh extraction.
     */
    public Bitmap extractedBitmap;
    public final BitmapProcessor repository;
    public final MutableStateFlow<GlassPaletteState> uiState;
    public final StateFlow<GlassPaletteState> uiStateFlow;

    /** The cut-out of the image fill goes through the one BitmapProcessor. */
    public GlassPaletteViewModel() {
        this(BitmapProcessor.INSTANCE);
    }

    public GlassPaletteViewModel(BitmapProcessor repository) {
        this.repository = repository;
        long unspecified = GlassPaletteTypesKt.UnspecifiedColor;
        ColorFill fill = new ColorFill(unspecified);
        java.util.List swatches = CollectionsKt.emptyList();
        // Starts with no bitmap, no swatches, an unspecified color fill and a NaN amount. Since
        // NaN never equals a float, the first SetAmountAction always writes its value.
        this.uiState = StateFlowKt.MutableStateFlow(new GlassPaletteState(null, swatches, fill, Float.NaN));
        uiStateFlow = FlowKt.asStateFlow(this.uiState);
    }

    /** Decodes the picked photo and takes its colours. */
    public final void loadImage(String imagePath) throws java.io.IOException {
        // try-with-resources closes the stream even if decoding throws. decodeStream returns null
        // for data it cannot decode, and setBitmap then stores null, so no extraction starts.
        try (java.io.InputStream input = new java.io.FileInputStream(imagePath)) {
            setBitmap(android.graphics.BitmapFactory.decodeStream(input));
        }
    }

    /** A new photo replaces the processed one and its palette is extracted again. */
    public final void setBitmap(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        this.extractedBitmap = null;
        GlassPaletteState current;
        // Retries until no other writer changed the state between the read and the write, so a
        // concurrent update is not lost.
        while (!uiState.compareAndSet(current = uiState.getValue(),
                GlassPaletteState.copy(current, bitmap, null, null, 0.0F, 30))) {}
        // Runs after the state already holds the new bitmap and the cut-out cache is cleared.
        extractPalette();
    }

    public final void extractPalette() {
        Bitmap sourceBitmap = this.sourceBitmap;
        if (sourceBitmap == null) {
            return;
        }
        Job paletteJob = this.paletteJob;
        if (paletteJob != null) {
            paletteJob.cancel(null);
        }
        this.paletteJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                GlassPaletteCoroutineKt.paletteExtraction(this, sourceBitmap));
    }

    public final void handleAction(GlassPaletteAction action) {
        boolean isSelectColor = action instanceof SelectColorAction;
        MutableStateFlow<GlassPaletteState> uiState = this.uiState;
        if (isSelectColor) {
            // A selected color only applies while the fill is a color fill; while an image fill is
            // shown, the action is ignored.
            if (uiState.getValue().fill instanceof ColorFill) {
                long color = ((SelectColorAction) action).color;
                GlassFill fill = uiState.getValue().fill;
                // Skips the write when the same color is already set, so no equal state is
                // emitted.
                if (!(fill instanceof ColorFill) || ((ColorFill) fill).color != color) {
                    GlassPaletteState current;
                    while (!uiState.compareAndSet(current = uiState.getValue(),
                            GlassPaletteState.copy(current, null, null, new ColorFill(color), 0.0F, 27))) {}
                }
            }
        } else if (action.equals(PaletteColorAction.INSTANCE)) {
            // Cancels any running image extraction first, because this action switches the fill
            // back to a color.
            Job extractJob = this.extractJob;
            if (extractJob != null) {
                extractJob.cancel(null);
            }
            GlassPaletteState current;
            GlassPaletteState state;
            long color;
            do {
                current = uiState.getValue();
                state = current;
                // Falls back to an unspecified color when the palette has no fifth swatch.
                ColorOption2 swatch = CollectionsKt.getOrNull(state.swatches, 4);
                color = swatch != null ? swatch.color : GlassPaletteTypesKt.UnspecifiedColor;
            } while (!uiState.compareAndSet(current, GlassPaletteState.copy(state, null, null, new ColorFill(color), 0.0F, 27)));
        } else if (action.equals(ImageFillAction.INSTANCE)) {
            // Reuses a cut-out from an earlier extraction instead of computing it again. With no
            // cut-out and no source bitmap, the action does nothing.
            Bitmap extractedBitmap = this.extractedBitmap;
            if (extractedBitmap != null) {
                GlassPaletteState current;
                while (!uiState.compareAndSet(current = uiState.getValue(),
                        GlassPaletteState.copy(current, null, null, new ImageFill(extractedBitmap), 0.0F, 27))) {}
            } else {
                Bitmap sourceBitmap = this.sourceBitmap;
                if (sourceBitmap != null) {
                    Job extractJob = this.extractJob;
                    if (extractJob != null) {
                        extractJob.cancel(null);
                    }
                    // Replaces any earlier image extraction job. The fill is not changed here;
                    // this method only launches the job.
                    this.extractJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            GlassPaletteCoroutineKt.imageExtraction(this, sourceBitmap));
                    return;
                }
            }
        } else {
            if (!(action instanceof SetAmountAction)) {
                // Any action outside the four handled kinds throws.
                throw new NoWhenBranchMatchedException();
            }
            float amount = ((SetAmountAction) action).value;
            if (amount != uiState.getValue().amount) {
                GlassPaletteState current;
                while (!uiState.compareAndSet(current = uiState.getValue(),
                        GlassPaletteState.copy(current, null, null, null, amount, 23))) {}
            }
        }
    }
}
