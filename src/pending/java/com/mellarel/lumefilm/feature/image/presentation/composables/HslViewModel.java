/*
 * Keeps HSL adjustment values for nine groups and for up to ten custom color swatches, and turns
 * them into two state flows: hslUiState carries the raw channel lists and hue as HslSettings,
 * while selectionUiState carries the swatch items, the current selection and its three channel
 * values as HslState. UI events enter through onAction, which the initial HslState also carries as
 * a function reference. Each edit first changes the plain lists or the hue field, then calls
 * publishHslState and refreshSwatches, which rebuild both flows from those lists with
 * compare-and-set loops. Two lazily created float arrays serve as shared scratch space for RGB/HSL
 * conversions.
 */
package com.mellarel.lumefilm.feature.image.presentation.composables;

import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import unnamed.ColorListKt;
import unnamed.ColorMath;
import unnamed.DataStoreSource;
import unnamed.EditItemList;
import unnamed.EqualityUtil;
import unnamed.FunctionReference;
import unnamed.GroupSelection;
import unnamed.HslAction;
import unnamed.HslBufferInit;
import unnamed.HslColorSet;
import unnamed.HslSelection;
import unnamed.HslSettings;
import unnamed.HslState;
import unnamed.LaunchHelper;
import unnamed.LazyState;
import unnamed.ListFiller;
import unnamed.ListUtil;
import unnamed.MutableStateFlowFactory;
import unnamed.MutableStateFlowLike;
import unnamed.ResetAction;
import unnamed.SelectColorAction;
import unnamed.SelectSwatchAction;
import unnamed.SetFirstChannel;
import unnamed.SetSecondChannel;
import unnamed.SetThirdChannel;
import unnamed.StateChecks;
import unnamed.StateFlowLike;
import unnamed.SwatchDefinitions;
import unnamed.SwatchItem;
import unnamed.SwatchSelection;
import unnamed.UnitValue;
import unnamed.ClearSelectionAction;
import unnamed.UnreachableHandler;
import unnamed.ViewModelTask;

@StabilityInferred(parameters = 0)
public final class HslViewModel extends ViewModel {
    public final DataStoreSource repository;
    public final StateFlowLike selectionUiState;
    public final StateFlowLike hslUiState;

    public final MutableStateFlowLike selectionState;
    /**
     * Cast to float[] by the getters; every conversion in this class writes into these arrays, so
     * their contents only hold until the next call that uses them.
     */
    public final LazyState hslBufferA;
    public final LazyState hslBufferB;
    /**
     * Keyed by the ARGB int, so the hue, saturation and lightness variants of a color are computed
     * once and reused by later refreshSwatches calls.
     */
    public final MutableIntObjectMap colorCache;
    /**
     * First channel of the group at index 1; that group never uses lightnessValues[3].
     */
    public float hue;
    public final MutableStateFlowLike hslState;
    /**
     * Ten slots of four floats: three adjustment channels at slot*4 to slot*4+2, and at slot*4+3
     * the color's hue, or -1 when the slot is unused. Reassigned, not only mutated, once all ten
     * slots are full.
     */
    public ArrayList colorValues;
    /**
     * Color int for each of the ten slots, indexed like colorValues' slots; also reassigned once
     * all slots are full.
     */
    public ArrayList swatchColors;
    /**
     * Three channels per group index, 27 values in all, so valid group indexes are 0 to 8; for
     * example, group 2 uses indexes 6, 7 and 8.
     */
    public final ArrayList lightnessValues;

    public HslViewModel(DataStoreSource repository) {
        this.repository = repository;
        
        this.hslBufferA = new LazyState(new HslBufferInit(9));
        this.hslBufferB = new LazyState(new HslBufferInit(10));
        this.colorCache = IntObjectMapKt.mutableIntObjectMapOf();

        // The predefined swatch at position 1 starts out selected.
        HslSelection initialSelection = ((SwatchItem) ((List) SwatchDefinitions.swatches.getValue()).get(1)).selection;
        List swatchList = (List) SwatchDefinitions.swatches.getValue();
        
        // The function reference lets the UI send actions back into onAction straight from the
        // state it observes.
        this.selectionState = MutableStateFlowFactory.create(
            new HslState(
                swatchList, 
                initialSelection, 
                null, 
                0.0f, 0.0f, 0.0f, 
                new FunctionReference(1, this, HslViewModel.class, "onAction", "onAction(Lcom/mellarel/lumefilm/feature/image/presentation/composables/HslViewModel$Action;)V", 0, 12)
            )
        );
        this.selectionUiState = new StateFlowLike(this.selectionState);

        // Initialize lists
        ArrayList lightness = new ArrayList(27);
        for (int i = 0; i < 27; ++i) {
            lightness.add(0.0f);
        }
        this.lightnessValues = lightness;

        // Every fourth value (index 3, 7, …, 39) starts at -1, so all ten custom slots start out
        // unused.
        ArrayList colors = new ArrayList(40);
        for (int i = 0; i < 40; ++i) {
            colors.add(i % 4 == 3 ? -1.0f : 0.0f);
        }
        this.colorValues = colors;

        // Ten empty swatch colors
        ArrayList swatches = new ArrayList(10);
        // The loop body is empty; ListFiller.addAndAdvance supplies the next i, so it decides when
        // the loop ends.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance(0, swatches, i, 1)) {
        }
        this.swatchColors = swatches;

        // Built from the same lists and hue that publishHslState later reuses, so both start from
        // the same values.
        this.hslState = MutableStateFlowFactory.create(
            new HslSettings(
                ListUtil.copyOf(this.lightnessValues),
                ListUtil.copyOf(this.colorValues),
                ListUtil.copyOf(this.swatchColors),
                this.hue
            )
        );
        this.hslUiState = new StateFlowLike(this.hslState);

        Object initialValue = this.hslState.getValue();
        if (initialValue == null) {
            StateChecks.fail("Required value was null.");
            throw null;
        }
        HslSettings initialSettings = (HslSettings) initialValue;
    }

    /**
     * Makes swatch the current selection, clears the three channel values, rebuilds the items and
     * starts a ViewModelTask. A swatch that is not among the current items is first added as a
     * custom swatch through a picker-style SelectColorAction.
     */
    public final void selectSwatch(SwatchItem swatch) {
        HslSelection selection = swatch.selection;
        MutableStateFlowLike flow = this.selectionState;
        
        // Choosing the already selected swatch changes nothing and starts no task.
        if (EqualityUtil.same(selection, ((HslState) flow.getValue()).selection)) {
            return;
        }

        // indexOf relies on SwatchItem equality; a swatch built elsewhere with the same fields
        // still counts as present.
        boolean isManualSelection = ((HslState) flow.getValue()).items.indexOf(swatch) == -1;
        if (isManualSelection) {
            // fromPicker is true here, so onAction takes the adding branch even while a custom
            // swatch is selected.
            onAction(new SelectColorAction(swatch.color, true));
        }

        // The selection is written into two fields of the copy and the three channel values are
        // set to 0 until refreshSwatches fills them in.
        Object value;
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(
            value, 
            HslState.copy(
                (HslState) value, 
                null, 
                selection, 
                selection, 
                0.0f, 0.0f, 0.0f, 
                121
            )
        ));

        // Recomputes the items and fills in the selected item's real channel values, which the
        // copy above left at 0.
        this.refreshSwatches();

        LaunchHelper.launch(
            ViewModelKt.getViewModelScope(this),
            null,
            null,
            new ViewModelTask(this, null, 10),
            3
        );
    }

    public final float[] getHslBufferA() {
        return (float[]) this.hslBufferA.getValue();
    }

    public final float[] getHslBufferB() {
        return (float[]) this.hslBufferB.getValue();
    }

    /**
     * Compare-and-set loop that replaces hslState with a new HslSettings built from the current
     * lists and hue. This is the only route by which changes to those lists reach hslUiState.
     */
    public final void publishHslState() {
        MutableStateFlowLike flow = this.hslState;
        Object value;
        do {
            value = flow.getValue();
            HslSettings currentState = (HslSettings) value;
        } while (!flow.compareAndSet(
            value,
            new HslSettings(
                ListUtil.copyOf(this.lightnessValues),
                ListUtil.copyOf(this.colorValues),
                ListUtil.copyOf(this.swatchColors),
                this.hue
            )
        ));
    }

    /**
     * Dispatches UI actions. Every action that edits values changes the lists or hue first, then
     * calls publishHslState and then refreshSwatches, so both flows reflect the same values.
     */
    public final void onAction(HslAction action) {
        if (action instanceof SelectSwatchAction) {
            SelectSwatchAction selectSwatchAction = (SelectSwatchAction) action;
            this.selectSwatch(selectSwatchAction.swatch);
        } else if (EqualityUtil.same(action, ClearSelectionAction.instance)) {
            MutableStateFlowLike flow = this.selectionState;
            Object value;
            do {
                value = flow.getValue();
            } while (!flow.compareAndSet(
                value,
                HslState.copy((HslState) value, null, null, null, 0.0f, 0.0f, 0.0f, 121)
            ));
        } else {
            boolean isSelectColor = action instanceof SelectColorAction;
            
            if (isSelectColor) {
                MutableStateFlowLike flow = this.selectionState;
                HslSelection selection = ((HslState) flow.getValue()).selection;
                // Without a selection, a picked color is ignored.
                if (selection != null) {
                    SelectColorAction colorAction = (SelectColorAction) action;
                    int color = colorAction.color;
                    
                    // RGBToHSL takes separate 0–255 channels; for example, color 0xFF3366CC gives
                    // r=0x33, g=0x66, b=0xCC, and the alpha byte is dropped.
                    ColorUtils.RGBToHSL(
                        (color >> 16) & 0xFF, 
                        (color >> 8) & 0xFF, 
                        color & 0xFF, 
                        this.getHslBufferA()
                    );
                    
                    // The hue is in degrees from 0 up to 360, so it is never negative and storing
                    // it at slot*4+3 marks the slot as used.
                    float currentHue = this.getHslBufferA()[0];
                    
                    boolean isSwatchSelection = selection instanceof SwatchSelection;
                    boolean isDirectManipulation = !colorAction.fromPicker;
                    // A new swatch is added unless a selected swatch is recolored directly
                    boolean addsSwatch = isSwatchSelection && isDirectManipulation ? false : true;
                    
                    // Adding applies when the color comes from the picker, or when no custom
                    // swatch is selected.
                    if (addsSwatch) {
                        Iterable currentSwatches = (Iterable) ((HslState) flow.getValue()).items;
                        int swatchCount = 0;
                        
                        // Counts the items that hold a SwatchSelection, which gives the number of
                        // used custom slots; the empty-collection check only skips the loop, and
                        // the negative check catches int overflow of the count.
                        if (!(currentSwatches instanceof Collection) || !((Collection) currentSwatches).isEmpty()) {
                            for (Object item : currentSwatches) {
                                SwatchItem swatchItem = (SwatchItem) item;
                                
                                if (swatchItem.selection instanceof SwatchSelection && ++swatchCount < 0) {
                                    ColorListKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                        }
                        
                        // With all ten slots used, slot 0 is replaced: its channels become 0, its
                        // hue the new one and its color the new color, while slots 1 to 9 keep
                        // their values.
                        if (swatchCount >= 10) {
                            Collection hueRest = this.colorValues.subList(4, 40);
                            ArrayList newHslValues = ListUtil.plusAll(
                                (Iterable) ColorListKt.listOf(new Float[] { 0.0f, 0.0f, 0.0f, currentHue }),
                                hueRest
                            );
                            this.colorValues = new ArrayList<>(newHslValues);

                            Collection swatchRest = this.swatchColors.subList(1, 10);
                            ArrayList newSwatches = ListUtil.plusAll(
                                (Iterable) Collections.singletonList(color),
                                swatchRest
                            );
                            this.swatchColors = new ArrayList<>(newSwatches);
                        } else {
                            // Otherwise the next free slot is filled: for example, with 3 used
                            // slots, colorValues[15] gets the hue and swatchColors[3] the color,
                            // and the slot's channels keep their current values.
                            this.colorValues.set(swatchCount * 4 + 3, currentHue);
                            this.swatchColors.set(swatchCount, color);
                        }
                    } else {
                        // Recoloring the selected custom swatch in place keeps its three channel
                        // values and updates only the hue marker and the color.
                        int swatchIndex = ((SwatchSelection) selection).index;
                        this.colorValues.set(swatchIndex * 4 + 3, currentHue);
                        this.swatchColors.set(swatchIndex, color);
                    }
                    
                    // publishHslState must come before refreshSwatches, so the items are built
                    // from the same lists that hslState was just given.
                    this.publishHslState();
                    this.refreshSwatches();

                    // refreshSwatches lists custom slots from index 9 down, so the first item is
                    // the highest used slot; after the slot-0 replacement with ten slots full,
                    // that is slot 9 rather than the new color.
                    if (addsSwatch) {
                        this.selectSwatch((SwatchItem) ListUtil.firstOrNull(((HslState) flow.getValue()).items));
                    }
                }
            } else {
                // Sets channel 0 of the selection: group index 1 writes the hue field, other
                // groups lightnessValues[index*3], and a swatch colorValues[index*4], e.g. swatch
                // 2 writes colorValues[8].
                if (action instanceof SetFirstChannel) {
                    MutableStateFlowLike flow = this.selectionState;
                    HslSelection selection = ((HslState) flow.getValue()).selection;
                    if (selection == null) return;
                    
                    // getIndex is the group number for a GroupSelection and the slot number for a
                    // SwatchSelection; the index math below relies on that.
                    int index = selection.getIndex();
                    float value = ((SetFirstChannel) action).value;
                    
                    if (selection instanceof GroupSelection) {
                        if (index == 1) {
                            this.hue = value;
                        } else {
                            this.lightnessValues.set(index * 3, value);
                        }
                    } else if (selection instanceof SwatchSelection) {
                        this.colorValues.set(index * 4, value);
                    } else {
                        UnreachableHandler.handle();
                        return;
                    }
                    
                    this.publishHslState();
                    this.refreshSwatches();
                } else if (action instanceof SetSecondChannel) {
                    // Channel 1 follows the same rules, at lightnessValues[index*3+1] or
                    // colorValues[index*4+1]; group 1 has no special case here.
                    MutableStateFlowLike flow = this.selectionState;
                    HslSelection selection = ((HslState) flow.getValue()).selection;
                    if (selection == null) return;
                    
                    int index = selection.getIndex();
                    float value = ((SetSecondChannel) action).value;
                    
                    if (selection instanceof GroupSelection) {
                        this.lightnessValues.set(index * 3 + 1, value);
                    } else if (selection instanceof SwatchSelection) {
                        this.colorValues.set(index * 4 + 1, value);
                    } else {
                        UnreachableHandler.handle();
                        return;
                    }
                    
                    this.publishHslState();
                    this.refreshSwatches();
                } else if (action instanceof SetThirdChannel) {
                    // Channel 2 uses lightnessValues[index*3+2] or colorValues[index*4+2].
                    MutableStateFlowLike flow = this.selectionState;
                    HslSelection selection = ((HslState) flow.getValue()).selection;
                    if (selection == null) return;
                    
                    int index = selection.getIndex();
                    float value = ((SetThirdChannel) action).value;
                    
                    if (selection instanceof GroupSelection) {
                        this.lightnessValues.set(index * 3 + 2, value);
                    } else if (selection instanceof SwatchSelection) {
                        this.colorValues.set(index * 4 + 2, value);
                    } else {
                        UnreachableHandler.handle();
                        return;
                    }
                    
                    this.publishHslState();
                    this.refreshSwatches();
                } else {
                    boolean isReset = EqualityUtil.same(action, ResetAction.instance);
                    if (isReset) {
                        // Reset zeroes only the selection's three channels; for a swatch, the hue
                        // marker at index*4+3 stays, so the slot stays in use.
                        MutableStateFlowLike flow = this.selectionState;
                        HslSelection selection = ((HslState) flow.getValue()).selection;
                        if (selection == null) return;
                        
                        int index = selection.getIndex();
                        
                        if (selection instanceof GroupSelection) {
                            // For group 1, the first channel lives in hue, so hue is reset instead
                            // of lightnessValues[3].
                            if (index == 1) {
                                this.hue = 0.0f;
                            } else {
                                this.lightnessValues.set(index * 3, 0.0f);
                            }
                            
                            this.lightnessValues.set(index * 3 + 1, 0.0f);
                            this.lightnessValues.set(index * 3 + 2, 0.0f);
                            
                        } else if (selection instanceof SwatchSelection) {
                            this.colorValues.set(index * 4, 0.0f);
                            this.colorValues.set(index * 4 + 1, 0.0f);
                            this.colorValues.set(index * 4 + 2, 0.0f);
                        } else {
                            UnreachableHandler.handle();
                            return;
                        }
                        
                        this.publishHslState();
                        this.refreshSwatches();
                    } else {
                        // Any action type that matched none of the branches above reaches
                        // UnreachableHandler.
                        UnreachableHandler.handle();
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the selection state's items and the selected entry's three channel values from the
     * lists and hue, in a compare-and-set loop. Items are the used custom slots from index 9 down
     * to 0, then each predefined swatch with its master flag updated.
     */
    public final void refreshSwatches() {
        float firstValue;
        float secondValue;
        float thirdValue;
        
        MutableStateFlowLike flow;
        HslState currentState;
        Object oldValue;
        EditItemList finalItems;

        do {
            flow = this.selectionState;
            oldValue = flow.getValue();
            currentState = (HslState) oldValue;
            
            HslSelection selection = currentState.selection;
            EditItemList newItems = ColorListKt.newList();

            // Custom swatches, newest slot first
            for (int count = 0; count < 10; count++) {
                // count 0 maps to slot 9, so higher, more recently filled slots come first.
                int paletteIndex = 9 - count;
                int hslIndex = paletteIndex * 4;
                
                // Slots whose marker is -1 are skipped; any hue of 0 or more counts as used.
                boolean isUsed = ((Number) colorValues.get(hslIndex + 3)).floatValue() >= 0.0f;
                
                if (isUsed) {
                    int color = ((Number) swatchColors.get(paletteIndex)).intValue();
                    HslColorSet cache = (HslColorSet) colorCache.get(color);

                    // On a cache miss, three pairs of variants are derived from the color's HSL
                    // values in buffer A, each built in buffer B after a ColorMath.fill call: one
                    // step down and one step up per component.
                    if (cache == null) {
                        ColorUtils.RGBToHSL((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, getHslBufferA());

                        EditItemList hueGroup = ColorListKt.newList();
                        ColorMath.fill(0, getHslBufferA(), getHslBufferB(), 14);
                        
                        // Hue is shifted by 60 degrees and wrapped back into range: for example,
                        // 30 becomes 330 for the lower variant and 90 for the upper one.
                        getHslBufferB()[0] -= 60.0f;
                        if (getHslBufferB()[0] < 0.0f) getHslBufferB()[0] += 360.0f;
                        hueGroup.add(ColorUtils.HSLToColor(getHslBufferB()));

                        ColorMath.fill(0, getHslBufferA(), getHslBufferB(), 14);
                        getHslBufferB()[0] += 60.0f;
                        if (getHslBufferB()[0] > 360.0f) getHslBufferB()[0] -= 360.0f;
                        hueGroup.add(ColorUtils.HSLToColor(getHslBufferB()));
                        
                        EditItemList hueSwatches = ColorListKt.build(hueGroup);

                        EditItemList satGroup = ColorListKt.newList();
                        ColorMath.fill(0, getHslBufferA(), getHslBufferB(), 14);
                        
                        float[] lowerSatTarget = getHslBufferB();
                        // Saturation moves by 0.6 and is clamped to 0–1: for example, 0.4 gives 0
                        // and 1.0.
                        float lowerSat = getHslBufferB()[1] - 0.6f;
                        if (lowerSat < 0.0f) {
                            lowerSat = 0.0f;
                        }
                        lowerSatTarget[1] = lowerSat;
                        satGroup.add(ColorUtils.HSLToColor(getHslBufferB()));

                        ColorMath.fill(0, getHslBufferA(), getHslBufferB(), 14);
                        float[] upperSatTarget = getHslBufferB();
                        float upperSat = getHslBufferB()[1] + 0.6f;
                        if (upperSat > 1.0f) {
                            upperSat = 1.0f;
                        }
                        upperSatTarget[1] = upperSat;
                        satGroup.add(ColorUtils.HSLToColor(getHslBufferB()));
                        
                        EditItemList satSwatches = ColorListKt.build(satGroup);

                        EditItemList lightGroup = ColorListKt.newList();
                        ColorMath.fill(0, getHslBufferA(), getHslBufferB(), 14);

                        float[] lowerLightTarget = getHslBufferB();
                        // Lightness uses the same 0.6 step and 0–1 clamp as saturation.
                        float lowerLight = getHslBufferB()[2] - 0.6f;
                        if (lowerLight < 0.0f) {
                            lowerLight = 0.0f;
                        }
                        lowerLightTarget[2] = lowerLight;
                        lightGroup.add(ColorUtils.HSLToColor(getHslBufferB()));

                        ColorMath.fill(0, getHslBufferA(), getHslBufferB(), 14);
                        float[] upperLightTarget = getHslBufferB();
                        float upperLight = getHslBufferB()[2] + 0.6f;
                        float clampedLight = 1.0f;
                        if (!(upperLight > 1.0f)) {
                            clampedLight = upperLight;
                        }
                        upperLightTarget[2] = clampedLight;
                        lightGroup.add(ColorUtils.HSLToColor(getHslBufferB()));
                        
                        EditItemList lightSwatches = ColorListKt.build(lightGroup);

                        cache = new HslColorSet(hueSwatches, satSwatches, lightSwatches);
                        // Cached only after all six variants are built, so a later lookup never
                        // finds a partial set.
                        colorCache.set(color, cache);
                    }

                    List hueGroup = (List) cache.hueSwatches;
                    List satGroup = (List) cache.saturationSwatches;
                    List lightGroup = (List) cache.lightnessSwatches;
                    
                    SwatchSelection swatchSelection = new SwatchSelection(paletteIndex);
                    
                    // An item counts as switched on only if at least one of its three channels is
                    // non-zero.
                    boolean isMasterOn = true;
                    if (((Number) colorValues.get(hslIndex)).floatValue() == 0.0f &&
                        ((Number) colorValues.get(hslIndex + 1)).floatValue() == 0.0f &&
                        ((Number) colorValues.get(hslIndex + 2)).floatValue() == 0.0f) {
                        isMasterOn = false;
                    }
                    
                    newItems.add(
                        new SwatchItem(swatchSelection, color, hueGroup, satGroup, lightGroup, isMasterOn)
                    );
                }
            }

            // Predefined swatches
            Iterable baseSwatches = (Iterable) (List) SwatchDefinitions.swatches.getValue();
            
            ArrayList unitValues = new ArrayList(ColorListKt.collectionSizeOrDefault(baseSwatches, 10));
            
            for (Object obj : baseSwatches) {
                SwatchItem originalSwatch = (SwatchItem) obj;
                
                int selIndex = originalSwatch.selection.getIndex();
                // The predefined group at index 1 takes its first channel from hue; the items'
                // colors and variant lists are reused as they are, and only the on/off flag is
                // recomputed.
                float firstChannel = selIndex == 1 ? hue : ((Number) lightnessValues.get(selIndex * 3)).floatValue();
                
                boolean isMasterOn = true;
                if (firstChannel == 0.0f &&
                    ((Number) lightnessValues.get(selIndex * 3 + 1)).floatValue() == 0.0f &&
                    ((Number) lightnessValues.get(selIndex * 3 + 2)).floatValue() == 0.0f) {
                    isMasterOn = false;
                }
                
                newItems.add(
                    new SwatchItem(
                        originalSwatch.selection, 
                        originalSwatch.color, 
                        originalSwatch.hueSwatches, 
                        originalSwatch.saturationSwatches, 
                        originalSwatch.lightnessSwatches, 
                        isMasterOn
                    )
                );
                
                unitValues.add(UnitValue.instance);
            }

            // The channel values below come from the selection read in this same pass, so the
            // items and the values always match that selection.
            finalItems = ColorListKt.build(newItems);
            
            // The selected entry's three values are read from the same slot layout the setters
            // write to; with no selection all three are 0.
            boolean isGroupSelection = selection instanceof GroupSelection;
            if (isGroupSelection) {
                int idx = ((GroupSelection) selection).index;
                firstValue = (idx == 1) ? hue : ((Number) lightnessValues.get(idx * 3)).floatValue();
            } else if (selection instanceof SwatchSelection) {
                firstValue = ((Number) colorValues.get(((SwatchSelection) selection).index * 4)).floatValue();
            } else {
                // A selection of any other type leaves the method through UnreachableHandler
                // without writing state.
                if (selection != null) {
                    UnreachableHandler.handle();
                    return;
                }
                firstValue = 0.0f;
            }

            if (isGroupSelection) {
                 secondValue = ((Number) lightnessValues.get(((GroupSelection) selection).index * 3 + 1)).floatValue();
            } else if (selection instanceof SwatchSelection) {
                 secondValue = ((Number) colorValues.get(((SwatchSelection) selection).index * 4 + 1)).floatValue();
            } else {
                if (selection != null) {
                    UnreachableHandler.handle();
                    return;
                }
                secondValue = 0.0f;
            }

            if (isGroupSelection) {
                 thirdValue = ((Number) lightnessValues.get(((GroupSelection) selection).index * 3 + 2)).floatValue();
            } else if (selection instanceof SwatchSelection) {
                 thirdValue = ((Number) colorValues.get(((SwatchSelection) selection).index * 4 + 2)).floatValue();
            } else {
                if (selection != null) {
                    UnreachableHandler.handle();
                    return;
                }
                thirdValue = 0.0f;
            }

        } while (!flow.compareAndSet(oldValue, HslState.copy(currentState, finalItems, null, null, firstValue, secondValue, thirdValue, 70)));
    }
}
