/*
 * Keeps the HSL edit state and publishes it through two state flows: uiState carries the palette
 * list, the selected channel and its three slider values, and filterState carries snapshots of the
 * edit lists. UI actions enter through handleAction. It writes into masterValue, rangeValues,
 * pointValues and pointColors, then calls updateFilterState and then refreshSwatches.
 * refreshSwatches derives the palette list and the slider values from those same fields, so a
 * write is not visible in uiState until it has run. Picked colors are converted with ColorUtils
 * through two shared scratch arrays.
 */
package unnamed;

import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


/**
 * Holds the HSL adjustments: 9 range channels with 3 values each and up to 10 picked
 * point channels with 4 values each, the last of which is the picked hue or -1 while unused.
 */
public final class HslAdjustmentViewModel extends ViewModel {

    public final PreferenceStore settings;

    /**
     * Every write after construction goes through a compareAndSet retry loop that rebuilds from
     * the value just read, so a concurrent update is not overwritten.
     */
    public final MutableStateFlow uiState;
    public final StateFlow<HslUiState> uiStateFlow;

    /**
     * Holds the first component of range channel 1. handleAction, ClearChannel handling and
     * refreshSwatches read and write it in place of rangeValues[3].
     */
    public float masterValue;
    /**
     * Channel n uses [n*3] for hue, [n*3+1] for saturation and [n*3+2] for lightness, so channel 4
     * uses 12, 13 and 14. The list object is final and is only refilled in place.
     */
    public final ArrayList<Float> rangeValues;
    /**
     * refreshSwatches lists only slots whose entry at [n*4+3] is 0 or more. handleAction replaces
     * this list with a new object when all ten slots are in use.
     */
    public ArrayList<Float> pointValues;
    /**
     * The color picked for each point slot, kept in step with pointValues so that slot n's color
     * is at index n.
     */
    public ArrayList<Integer> pointColors;

    /**
     * Replaced as a whole on each publish; this class never mutates a value it has placed here.
     */
    public final MutableStateFlow filterState;
    public final StateFlow<FilterState2> filterStateFlow;

    /**
     * hslBuffer receives each RGB to HSL conversion. colorHslBuffer is the working copy varied
     * when building swatches. Both must hold at least three floats.
     */
    public final Lazy hslBuffer;
    public final Lazy colorHslBuffer;
    /**
     * Swatch sets keyed by the full color int, so each distinct picked color is converted once and
     * then reused across refreshes.
     */
    public final MutableIntObjectMap colorCache;

    public HslAdjustmentViewModel(PreferenceStore settings) {
        this.settings = settings;
        this.hslBuffer = LazyKt.lazy(new DefaultValueFactory2(13));
        this.colorHslBuffer = LazyKt.lazy(new DefaultValueFactory2(14));
        this.colorCache = IntObjectMapKt.mutableIntObjectMapOf();

        // Placed in HslUiState so the UI can send actions back into handleAction.
        kotlin.jvm.functions.Function1<HslAction, Unit> onAction = action -> {
            handleAction(action);
            return Unit.INSTANCE;
        };
        // Entry 1 of the configured palette list supplies the initial selection, so that list must
        // hold at least two entries.
        Lazy defaults = ConfigHolder3.config;
        SelectableItem defaultId = ((ColorPalette) ((List) defaults.getValue()).get(1)).paletteId;
        List palettes = (List) defaults.getValue();
        this.uiState = StateFlowKt.MutableStateFlow(new HslUiState(palettes, defaultId, null, 0.0f, 0.0f, 0.0f, onAction));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);

        // Every adjustment starts at 0, and every point slot starts unused, with -1 at indices 3,
        // 7, ..., 39.
        ArrayList<Float> arrayList = new ArrayList<>(27);
        for (int i = 0; i < 27; i++) {
            arrayList.add(Float.valueOf(0.0f));
        }
        this.rangeValues = arrayList;

        ArrayList<Float> arrayList2 = new ArrayList<>(40);
        for (int i2 = 0; i2 < 40; i2++) {
            arrayList2.add(Float.valueOf(i2 % 4 == 3 ? -1.0f : 0.0f));
        }
        this.pointValues = arrayList2;

        ArrayList<Integer> arrayList3 = new ArrayList<>(10);
        for (int i3 = 0; i3 < 10; i3++) {
            arrayList3.add(Integer.valueOf(0));
        }
        this.pointColors = arrayList3;

        // The first snapshot uses toList copies, so later in-place edits to the lists do not
        // change the published value.
        this.filterState = StateFlowKt.MutableStateFlow(new FilterState2(
                CollectionsKt.toList(this.rangeValues),
                CollectionsKt.toList(this.pointValues),
                CollectionsKt.toList(this.pointColors),
                this.masterValue));
        this.filterStateFlow = FlowKt.asStateFlow(this.filterState);

        Object filterValue = this.filterState.getValue();
        if (filterValue == null) {
            Checks2.fail("Required value was null.");
            throw null;
        }
        FilterState2 colorValue = (FilterState2) filterValue;
    }

    /**
     * Does nothing when the palette's id is already selected.
     */
    public final void selectPoint(ColorPalette colorPalette) {
        SelectableItem selectableItem = colorPalette.paletteId;
        MutableStateFlow stateHolder = this.uiState;
        if (Intrinsics.areEqual(selectableItem, ((HslUiState) stateHolder.getValue()).selected)) {
            return;
        }
        // A palette missing from the current list is first added as a new point through a forced
        // ColorPicked, which itself selects the newest point. This call then goes on to select the
        // passed palette's own id.
        if (((HslUiState) stateHolder.getValue()).palettes.indexOf(colorPalette) == -1) {
            handleAction(new ColorPicked(colorPalette.color, true));
        }
        Object value;
        // If uiState changes between the read and the compareAndSet, the loop rebuilds from the
        // fresh value instead of losing that change.
        do {
            value = stateHolder.getValue();
        } while (!stateHolder.compareAndSet(value,
                HslUiState.copy((HslUiState) value, null, selectableItem, selectableItem, 0.0f, 0.0f, 0.0f, 121)));
        // Recomputes the adjusted flags and loads the slider values of the newly selected channel.
        refreshSwatches();
        // pending: image-editor (WriteLoopCoroutine's kind 11 is declared by no file, and nothing here tells what it writes) | ContextExecutor.launch(ViewModelKt.getViewModelScope(this), null, null, new WriteLoopCoroutine(this, null, 11), 3);
    }

    /**
     * Takes the editor's HSL state (a default one when it has none): publishes it, refills the
     * lists in place from it and rebuilds the colour list.
     */
    public final void setFilterState(FilterState2 state) {
        if (state == null) {
            ArrayList<Float> range = new ArrayList<>(27);
            for (int i = 0; i < 27; i++) {
                range.add(0.0f);
            }
            ArrayList<Float> points = new ArrayList<>(40);
            for (int i = 0; i < 40; i++) {
                points.add(i % 4 == 3 ? -1.0f : 0.0f);
            }
            ArrayList<Integer> colors = new ArrayList<>(10);
            for (int i = 0; i < 10; i++) {
                colors.add(0);
            }
            state = new FilterState2(range, points, colors, 0.0f);
        }
        // The caller's object is published as is, not copied.
        MutableStateFlow stateHolder = this.filterState;
        Object value;
        do {
            value = stateHolder.getValue();
        } while (!stateHolder.compareAndSet(value, state));
        // The lists are refilled rather than replaced, so the list objects this class holds stay
        // the same. The incoming lists need 27, 40 and 10 entries, or the index arithmetic
        // elsewhere throws IndexOutOfBoundsException.
        this.rangeValues.clear();
        this.rangeValues.addAll(state.rangeValues);
        this.pointValues.clear();
        this.pointValues.addAll(state.pointValues);
        this.pointColors.clear();
        this.pointColors.addAll(state.pointColors);
        this.masterValue = state.masterValue;
        // updateFilterState is not called here, because filterState already holds the incoming
        // state.
        refreshSwatches();
    }

    /** A colour taken with the eyedropper re-picks the selected point, or adds one. */
    public final void pickColor(int color) {
        handleAction(new ColorPicked(color, false));
    }

    /**
     * Each RGBToHSL call in this class overwrites this array, so read its entries before the next
     * conversion.
     */
    public final float[] getHslBuffer() {
        return (float[]) this.hslBuffer.getValue();
    }

    /**
     * Swatch building resets this copy from hslBuffer before changing one of its components.
     */
    public final float[] getColorHslBuffer() {
        return (float[]) this.colorHslBuffer.getValue();
    }

    /**
     * Publishes fresh toList copies together with masterValue, so observers never receive the
     * mutable lists themselves.
     */
    public final void updateFilterState() {
        MutableStateFlow stateHolder = this.filterState;
        Object value;
        do {
            value = stateHolder.getValue();
        } while (!stateHolder.compareAndSet(value, new FilterState2(
                CollectionsKt.toList(this.rangeValues),
                CollectionsKt.toList(this.pointValues),
                CollectionsKt.toList(this.pointColors),
                this.masterValue)));
    }

    /**
     * Each branch that changes edit values ends with updateFilterState and then refreshSwatches. A
     * selection that is neither a DefaultIndex nor a PointChannel is logged, and nothing changes.
     */
    public final void handleAction(HslAction action) {
        // One boxed zero is reused for every cleared entry.
        Float zero = 0.0f;
        if (action instanceof SelectItemEvent) {
            selectPoint(((SelectItemEvent) action).item);
            return;
        }
        MutableStateFlow stateHolder = this.uiState;
        // Reset only rewrites uiState through copy; the edit lists and filterState stay as they
        // are.
        if (action.equals(ResetRequested.INSTANCE)) {
            Object value;
            do {
                value = stateHolder.getValue();
            } while (!stateHolder.compareAndSet(value,
                    HslUiState.copy((HslUiState) value, null, null, null, 0.0f, 0.0f, 0.0f, 123)));
            return;
        }
        if (action instanceof ColorPicked) {
            SelectableItem selectableItem = ((HslUiState) stateHolder.getValue()).selected;
            // Picks are ignored while nothing is selected.
            if (selectableItem == null) {
                return;
            }
            ColorPicked colorPicked = (ColorPicked) action;
            int color = colorPicked.color;
            // RGBToHSL writes the hue in degrees at [0]: pure red gives 0 and pure green gives
            // 120.
            ColorUtils.RGBToHSL((color >> 16) & 255, (color >> 8) & 255, color & 255, getHslBuffer());
            float hue = getHslBuffer()[0];
            // z is true, meaning a new point is added, when a range channel is selected or the
            // pick is forced. A pick made with a point selected and no force only retargets that
            // point.
            boolean z = !((selectableItem instanceof PointChannel) && !colorPicked.forceUpdate);
            if (z) {
                // Used slots are counted from the palette list, where refreshSwatches puts one
                // PointChannel entry per slot whose picked hue is 0 or more. With 3 points, the
                // new one goes to slot 3: its hue goes to index 15 and its color to
                // pointColors[3].
                int pointCount = 0;
                List palettes = ((HslUiState) stateHolder.getValue()).palettes;
                for (Object element : palettes) {
                    if (((ColorPalette) element).paletteId instanceof PointChannel && ++pointCount < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                if (pointCount < 10) {
                    this.pointValues.set((pointCount * 4) + 3, Float.valueOf(hue));
                    this.pointColors.set(pointCount, Integer.valueOf(color));
                } else {
                    // All 10 slots are in use: rebuild the lists without the first point
                    Collection remainingValues = this.pointValues.subList(4, 40);
                    // The new point takes slot 9 with zero adjustments. Slots 1–9 move down by
                    // one, so the sizes stay 40 and 10.
                    List values = CollectionsKt.plus(
                            remainingValues, CollectionsKt.listOf(new Float[]{zero, zero, zero, Float.valueOf(hue)}));
                    this.pointValues = new ArrayList<Float>(values);
                    Collection remainingColors = this.pointColors.subList(1, 10);
                    List colors = CollectionsKt.plus(remainingColors, Collections.singletonList(Integer.valueOf(color)));
                    this.pointColors = new ArrayList<Integer>(colors);
                }
            } else {
                // Re-picking keeps the point's three adjustments and changes only its hue and
                // color.
                int index = ((PointChannel) selectableItem).index;
                this.pointValues.set((index * 4) + 3, Float.valueOf(hue));
                this.pointColors.set(index, Integer.valueOf(color));
            }
            updateFilterState();
            refreshSwatches();
            // refreshSwatches lists points from slot 9 downward, so the first palette is the
            // highest used slot. When used slots run up from 0, that is the point just added, and
            // selecting it makes the new point current.
            if (z) {
                selectPoint((ColorPalette) CollectionsKt.first(((HslUiState) stateHolder.getValue()).palettes));
                return;
            }
            return;
        }
        if (action instanceof HueChange) {
            SelectableItem selectableItem2 = ((HslUiState) stateHolder.getValue()).selected;
            if (selectableItem2 == null) {
                return;
            }
            int index = selectableItem2.getIndex();
            float hue = ((HueChange) action).value;
            // For range channels, index 1 stores its hue in masterValue. Any other channel n
            // writes rangeValues[n*3], so channel 2 writes index 6.
            if (selectableItem2 instanceof DefaultIndex) {
                if (index == 1) {
                    this.masterValue = hue;
                } else {
                    this.rangeValues.set(index * 3, Float.valueOf(hue));
                }
            } else {
                if (!(selectableItem2 instanceof PointChannel)) {
                    UiLogger.logError();
                    return;
                }
                // Slot n's hue adjustment is at n*4, so slot 2 writes index 8.
                this.pointValues.set(index * 4, Float.valueOf(hue));
            }
            updateFilterState();
            refreshSwatches();
            return;
        }
        if (action instanceof SaturationChanged) {
            SelectableItem selectableItem3 = ((HslUiState) stateHolder.getValue()).selected;
            if (selectableItem3 == null) {
                return;
            }
            int index2 = selectableItem3.getIndex();
            float f3 = ((SaturationChanged) action).value;
            if (selectableItem3 instanceof DefaultIndex) {
                // Saturation uses rangeValues even for channel 1, at [n*3+1], so channel 1 writes
                // index 4. Only channel 1's hue goes to masterValue.
                this.rangeValues.set((index2 * 3) + 1, Float.valueOf(f3));
            } else {
                if (!(selectableItem3 instanceof PointChannel)) {
                    UiLogger.logError();
                    return;
                }
                this.pointValues.set((index2 * 4) + 1, Float.valueOf(f3));
            }
            updateFilterState();
            refreshSwatches();
            return;
        }
        if (action instanceof LightnessChanged) {
            SelectableItem selectableItem4 = ((HslUiState) stateHolder.getValue()).selected;
            if (selectableItem4 == null) {
                return;
            }
            int index3 = selectableItem4.getIndex();
            float f4 = ((LightnessChanged) action).value;
            if (selectableItem4 instanceof DefaultIndex) {
                // Lightness is the third entry: channel 5 writes rangeValues[17], and point slot 5
                // writes pointValues[22].
                this.rangeValues.set((index3 * 3) + 2, Float.valueOf(f4));
            } else {
                if (!(selectableItem4 instanceof PointChannel)) {
                    UiLogger.logError();
                    return;
                }
                this.pointValues.set((index3 * 4) + 2, Float.valueOf(f4));
            }
            updateFilterState();
            refreshSwatches();
            return;
        }
        // Any action not matched above, other than ClearChannel, is logged and ignored.
        if (!action.equals(ClearChannel.INSTANCE)) {
            UiLogger.logError();
            return;
        }
        SelectableItem selectableItem5 = ((HslUiState) stateHolder.getValue()).selected;
        if (selectableItem5 == null) {
            return;
        }
        int index4 = selectableItem5.getIndex();
        // Clearing zeroes all three adjustments; for channel 1 the hue is zeroed in masterValue.
        if (selectableItem5 instanceof DefaultIndex) {
            if (index4 == 1) {
                this.masterValue = 0.0f;
            } else {
                this.rangeValues.set(index4 * 3, zero);
            }
            int i4 = index4 * 3;
            this.rangeValues.set(i4 + 1, zero);
            this.rangeValues.set(i4 + 2, zero);
        } else {
            if (!(selectableItem5 instanceof PointChannel)) {
                UiLogger.logError();
                return;
            }
            // The picked hue at [n*4+3] is kept, so a cleared point still appears in the palette
            // list.
            this.pointValues.set(index4 * 4, zero);
            this.pointValues.set((index4 * 4) + 1, zero);
            this.pointValues.set((index4 * 4) + 2, zero);
        }
        updateFilterState();
        refreshSwatches();
    }

    /**
     * The whole computation sits inside the retry loop, so a failed compareAndSet recomputes the
     * palettes and slider values from the fresh uiState.
     */
    public final void refreshSwatches() {
        MutableStateFlow stateHolder = this.uiState;
        Object value;
        HslUiState hslUiState;
        List palettes;
        float f;
        float f2;
        float f3;
        do {
            value = stateHolder.getValue();
            hslUiState = (HslUiState) value;
            SelectableItem selectableItem = hslUiState.selected;
            List listBuilder = CollectionsKt.createListBuilder();
            // Slots are visited from 9 down to 0, so higher slots come first in the list. Slots
            // with a negative picked hue are skipped.
            for (int i = 0; i < 10; i++) {
                int i2 = 9 - i;
                int offset = i2 * 4;
                if (((Number) this.pointValues.get(offset + 3)).floatValue() >= 0.0f) {
                    int intValue = ((Number) this.pointColors.get(i2)).intValue();
                    MutableIntObjectMap cache = this.colorCache;
                    ColorSwatchSet colorSwatchSet = (ColorSwatchSet) cache.get(intValue);
                    // Each pair holds the color moved down and up by 60 degrees of hue, by 0.6 of
                    // saturation and by 0.6 of lightness, clamped to range. Pure red (hue 0,
                    // saturation 1, lightness 0.5) gives hues 300 and 60, saturations 0.4 and 1.0,
                    // and lightnesses 0 and 1.0.
                    if (colorSwatchSet == null) {
                        ColorUtils.RGBToHSL((intValue >> 16) & 255, (intValue >> 8) & 255, intValue & 255, getHslBuffer());

                        List hueBuilder = CollectionsKt.createListBuilder();
                        // Each variant starts from a fresh copy of the converted color, so it
                        // differs from that color in one component only.
                        System.arraycopy(getHslBuffer(), 0, getColorHslBuffer(), 0, 3);
                        getColorHslBuffer()[0] -= 60.0f;
                        // Wraps back into the 0 to 360 range, so 30 - 60 = -30 becomes 330.
                        if (getColorHslBuffer()[0] < 0.0f) {
                            getColorHslBuffer()[0] += 360.0f;
                        }
                        hueBuilder.add(Integer.valueOf(ColorUtils.HSLToColor(getColorHslBuffer())));
                        System.arraycopy(getHslBuffer(), 0, getColorHslBuffer(), 0, 3);
                        getColorHslBuffer()[0] += 60.0f;
                        if (getColorHslBuffer()[0] > 360.0f) {
                            getColorHslBuffer()[0] -= 360.0f;
                        }
                        hueBuilder.add(Integer.valueOf(ColorUtils.HSLToColor(getColorHslBuffer())));
                        List hueColors = CollectionsKt.build(hueBuilder);

                        List saturationBuilder = CollectionsKt.createListBuilder();
                        System.arraycopy(getHslBuffer(), 0, getColorHslBuffer(), 0, 3);
                        float[] colorHslBuffer = getColorHslBuffer();
                        float lowerSaturation = getColorHslBuffer()[1] - 0.6f;
                        if (lowerSaturation < 0.0f) {
                            lowerSaturation = 0.0f;
                        }
                        colorHslBuffer[1] = lowerSaturation;
                        saturationBuilder.add(Integer.valueOf(ColorUtils.HSLToColor(getColorHslBuffer())));
                        System.arraycopy(getHslBuffer(), 0, getColorHslBuffer(), 0, 3);
                        float[] colorHslBuffer2 = getColorHslBuffer();
                        float upperSaturation = getColorHslBuffer()[1] + 0.6f;
                        if (upperSaturation > 1.0f) {
                            upperSaturation = 1.0f;
                        }
                        colorHslBuffer2[1] = upperSaturation;
                        saturationBuilder.add(Integer.valueOf(ColorUtils.HSLToColor(getColorHslBuffer())));
                        List saturationColors = CollectionsKt.build(saturationBuilder);

                        List lightnessBuilder = CollectionsKt.createListBuilder();
                        System.arraycopy(getHslBuffer(), 0, getColorHslBuffer(), 0, 3);
                        float[] colorHslBuffer3 = getColorHslBuffer();
                        float lowerLightness = getColorHslBuffer()[2] - 0.6f;
                        if (lowerLightness < 0.0f) {
                            lowerLightness = 0.0f;
                        }
                        colorHslBuffer3[2] = lowerLightness;
                        lightnessBuilder.add(Integer.valueOf(ColorUtils.HSLToColor(getColorHslBuffer())));
                        System.arraycopy(getHslBuffer(), 0, getColorHslBuffer(), 0, 3);
                        float[] colorHslBuffer4 = getColorHslBuffer();
                        float upperLightness = getColorHslBuffer()[2] + 0.6f;
                        float clampedLightness = 1.0f;
                        if (!(upperLightness > 1.0f)) {
                            clampedLightness = upperLightness;
                        }
                        colorHslBuffer4[2] = clampedLightness;
                        lightnessBuilder.add(Integer.valueOf(ColorUtils.HSLToColor(getColorHslBuffer())));
                        List lightColors = CollectionsKt.build(lightnessBuilder);

                        colorSwatchSet = new ColorSwatchSet(hueColors, saturationColors, lightColors);
                        cache.set(intValue, colorSwatchSet);
                    }
                    // A point counts as adjusted when any of its three adjustments is nonzero; the
                    // picked hue does not count.
                    boolean adjusted = !(((Number) this.pointValues.get(offset)).floatValue() == 0.0f
                            && ((Number) this.pointValues.get(offset + 1)).floatValue() == 0.0f
                            && ((Number) this.pointValues.get(offset + 2)).floatValue() == 0.0f);
                    listBuilder.add(new ColorPalette(new PointChannel(i2), intValue, (List) colorSwatchSet.hues,
                            (List) colorSwatchSet.saturations, (List) colorSwatchSet.lightnesses, adjusted));
                }
            }
            // Range channels follow the points in configuration order. Each configured palette is
            // copied, and only its adjusted flag is recomputed. Channel 1 checks masterValue in
            // place of rangeValues[3].
            Iterable defaults = (List) ConfigHolder3.config.getValue();
            ArrayList results = new ArrayList(10);
            for (Object element : defaults) {
                ColorPalette colorPalette = (ColorPalette) element;
                int index = colorPalette.paletteId.getIndex();
                float first = index == 1 ? this.masterValue : ((Number) this.rangeValues.get(index * 3)).floatValue();
                boolean z2 = !(first == 0.0f
                        && ((Number) this.rangeValues.get((index * 3) + 1)).floatValue() == 0.0f
                        && ((Number) this.rangeValues.get((index * 3) + 2)).floatValue() == 0.0f);
                listBuilder.add(new ColorPalette(colorPalette.paletteId, colorPalette.color, colorPalette.hueColors,
                        colorPalette.saturationColors, colorPalette.lightColors, z2));
                results.add(Unit.INSTANCE);
            }
            palettes = CollectionsKt.build(listBuilder);
            // The slider values are the selected channel's three entries, or all 0 when nothing is
            // selected. An unknown selection type logs an error and returns without updating
            // uiState.
            boolean isRange = selectableItem instanceof DefaultIndex;
            if (isRange) {
                int i4 = ((DefaultIndex) selectableItem).index;
                f = i4 == 1 ? this.masterValue : ((Number) this.rangeValues.get(i4 * 3)).floatValue();
            } else if (selectableItem instanceof PointChannel) {
                f = ((Number) this.pointValues.get(((PointChannel) selectableItem).index * 4)).floatValue();
            } else {
                if (selectableItem != null) {
                    UiLogger.logError();
                    return;
                }
                f = 0.0f;
            }
            if (isRange) {
                f2 = ((Number) this.rangeValues.get((((DefaultIndex) selectableItem).index * 3) + 1)).floatValue();
            } else if (selectableItem instanceof PointChannel) {
                f2 = ((Number) this.pointValues.get((((PointChannel) selectableItem).index * 4) + 1)).floatValue();
            } else {
                if (selectableItem != null) {
                    UiLogger.logError();
                    return;
                }
                f2 = 0.0f;
            }
            if (isRange) {
                f3 = ((Number) this.rangeValues.get((((DefaultIndex) selectableItem).index * 3) + 2)).floatValue();
            } else if (selectableItem instanceof PointChannel) {
                f3 = ((Number) this.pointValues.get((((PointChannel) selectableItem).index * 4) + 2)).floatValue();
            } else {
                if (selectableItem != null) {
                    UiLogger.logError();
                    return;
                }
                f3 = 0.0f;
            }
        } while (!stateHolder.compareAndSet(value, HslUiState.copy(hslUiState, palettes, null, null, f, f2, f3, 70)));
    }
}
