package com.mellarel.lumefilm.feature.playground.presentation;

import android.graphics.Bitmap;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.BitmapProcessor;
import unnamed.BitmapTaskBlock;
import unnamed.ColorFill;
import unnamed.GlassFill;
import unnamed.GlassPaletteAction;
import unnamed.GlassPaletteState;
import unnamed.ImageFill;
import unnamed.ImageFillAction;
import unnamed.LaunchJobHolder;
import unnamed.MutableStateFlowFactory;
import unnamed.MutableStateFlowLike;
import unnamed.PaletteColorAction;
import unnamed.PaletteExtractionBlock;
import unnamed.PaletteSwatch;
import unnamed.SelectColorAction;
import unnamed.SetAmountAction;
import unnamed.StateFlowLike;
import unnamed.emptyPresetState;
import unnamed.jobType;
import unnamed.launchHelper;
import unnamed.listUtil;
import unnamed.unreachableHandler;

@StabilityInferred(parameters = 0)
public final class GlassPaletteViewModel extends ViewModel {
    public LaunchJobHolder paletteJob;
    public Bitmap sourceBitmap;
    public LaunchJobHolder extractJob;
    public Bitmap extractedBitmap;
    public final BitmapProcessor repository;
    public final MutableStateFlowLike uiState;
    public final StateFlowLike uiStateFlow;

    public GlassPaletteViewModel(BitmapProcessor repository) {
        this.repository = repository;
        // Starts with an unspecified color fill and a NaN amount. NaN never equals any float, so
        // the first SetAmountAction always writes.
        long unspecified = Color.Companion.getUnspecified_0d7_KjU();
        ColorFill fill = new ColorFill(unspecified);
        emptyPresetState swatches = emptyPresetState.INSTANCE;
        this.uiState = MutableStateFlowFactory.create(new GlassPaletteState(null, swatches, fill, Float.NaN));
        uiStateFlow = new StateFlowLike(this.uiState);
    }

    /**
     * Does nothing until a source bitmap is set. A running extraction is cancelled, so only the
     * latest result is launched.
     */
    public final void extractPalette() {
        Bitmap sourceBitmap = this.sourceBitmap;
        if (sourceBitmap == null) {
            return;
        }
        jobType paletteJob = this.paletteJob;
        if (paletteJob != null) {
            paletteJob.cancel(null);
        }
        this.paletteJob = launchHelper.launch(ViewModelKt.getViewModelScope(this), null, null,
                new PaletteExtractionBlock(this, sourceBitmap, null), 3);
    }

    public final void handleAction(GlassPaletteAction action) {
        boolean isSelectColor = action instanceof SelectColorAction;
        MutableStateFlowLike uiState = this.uiState;
        if (isSelectColor) {
            // Color selections are ignored while the fill is not a ColorFill. Picking the same
            // color again causes no state write.
            if (((GlassPaletteState) uiState.getValue()).fill instanceof ColorFill) {
                long color = ((SelectColorAction) action).color;
                GlassFill fill = ((GlassPaletteState) uiState.getValue()).fill;
                if (!(fill instanceof ColorFill) || !Color.equals_impl0(((ColorFill) fill).color, color)) {
                    Object current;
                    while (!uiState.compareAndSet(current = uiState.getValue(),
                            GlassPaletteState.copy((GlassPaletteState) current, null, null, new ColorFill(color), 0.0F, 27))) {}
                }
            }
        } else if (action.equals(PaletteColorAction.INSTANCE)) {
            // Any running bitmap extraction is cancelled before switching to a palette color.
            jobType extractJob = this.extractJob;
            if (extractJob != null) {
                extractJob.cancel(null);
            }
            Object current;
            GlassPaletteState state;
            long color;
            do {
                // Swatches are read inside the loop, so a retry uses the latest list.
                current = uiState.getValue();
                state = (GlassPaletteState) current;
                // Falls back to an unspecified color when the palette has no fifth swatch.
                PaletteSwatch swatch = (PaletteSwatch) listUtil.getOrNull(4, state.swatches);
                color = swatch != null ? swatch.color : Color.Companion.getUnspecified_0d7_KjU();
            } while (!uiState.compareAndSet(current, GlassPaletteState.copy(state, null, null, new ColorFill(color), 0.0F, 27)));
        } else if (action.equals(ImageFillAction.INSTANCE)) {
            // A cached extracted bitmap is applied directly. Otherwise extraction is started from
            // the source bitmap, and with neither bitmap nothing happens.
            Bitmap extractedBitmap = this.extractedBitmap;
            if (extractedBitmap != null) {
                Object current;
                while (!uiState.compareAndSet(current = uiState.getValue(),
                        GlassPaletteState.copy((GlassPaletteState) current, null, null, new ImageFill(extractedBitmap), 0.0F, 27))) {}
            } else {
                Bitmap sourceBitmap = this.sourceBitmap;
                if (sourceBitmap != null) {
                    jobType extractJob = this.extractJob;
                    if (extractJob != null) {
                        extractJob.cancel(null);
                    }
                    this.extractJob = launchHelper.launch(ViewModelKt.getViewModelScope(this), null, null,
                            new BitmapTaskBlock(this, sourceBitmap, null, 4), 3);
                    return;
                }
            }
        } else {
            if (!(action instanceof SetAmountAction)) {
                unreachableHandler.unreachable();
                return;
            }
            float amount = ((SetAmountAction) action).value;
            // Only a changed amount is written. A NaN amount never compares equal, so it is always
            // written.
            if (amount != ((GlassPaletteState) uiState.getValue()).amount) {
                Object current;
                while (!uiState.compareAndSet(current = uiState.getValue(),
                        GlassPaletteState.copy((GlassPaletteState) current, null, null, null, amount, 23))) {}
            }
        }
    }
}
