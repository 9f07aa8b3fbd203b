/*
 * Packs the arguments of one of four composable calls into one Function2 so the call can run later
 * from a Composer and an int. Each constructor stores its arguments in the shared fields first
 * through fourth, modifier, enabled and flags, and sets arity. When invoked, the class switches on
 * arity and casts the stored objects back to the types that branch expects. The constructor and
 * the branch must agree on which object sits in which field, since each branch assumes the layout
 * its constructor wrote.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CheckboxSliderLambda implements Function2 {
    /**
     * Picks the branch in invoke and is not a parameter count. The slider constructor stores 3,
     * which has no case of its own and so reaches default.
     */
    public final int arity;
    /**
     * The four object slots hold constructor arguments in the order each constructor assigns them.
     * If arity does not match the layout, the casts in invoke can throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public final Modifier modifier;
    public final boolean enabled;


    /**
     * The changed bitmask captured at construction. Every branch forwards it, but only the menu
     * and image preset branches adjust it first.
     */
    public final int flags;

    /**
     * Slider form. Arity 3 falls through to the default branch of invoke.
     */
    public CheckboxSliderLambda(Modifier modifier, SliderState state, boolean enabled, MutableInteractionSource interactionSource, Function3 thumb, Function3 track, int flags) {
        this.arity = 3;
        this.modifier = modifier;
        this.first = state;
        this.enabled = enabled;
        this.second = interactionSource;
        this.third = thumb;
        this.fourth = track;
        this.flags = flags;
    }

    /**
     * Arity comes from tag. invoke treats 1 as the menu and 2 as the image preset. Any other value
     * picks a branch whose casts fail on these arguments.
     */
    public CheckboxSliderLambda(Object states, Object state, boolean testTagsAsResourceId, Function0 onStateChange, Function0 item, Modifier text, int result, int tag) {
        // The tag selects the branch, so the callback objects must arrive in the positions the
        // chosen branch reads. For the menu, first holds a Function0 and second holds an
        // HslUiState.
        this.arity = tag;
        this.first = states;
        this.second = state;
        this.enabled = testTagsAsResourceId;
        this.third = onStateChange;
        this.fourth = item;
        this.modifier = text;
        this.flags = result;
    }

    /**
     * Checkbox form, arity 0. Note that modifier and the stored objects go into different fields
     * than in the slider form.
     */
    public CheckboxSliderLambda(boolean checked, ToggleableState toggleableState, Modifier modifier, CheckboxColors checkboxColors, Stroke stroke, Stroke stroke2, int flags) {
        this.arity = 0;
        this.enabled = checked;
        this.first = toggleableState;
        this.modifier = modifier;
        this.second = checkboxColors;
        this.third = stroke;
        this.fourth = stroke2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object anchors, Object density) {
        int switching_field = this.arity;
        Unit unit = Unit.INSTANCE;
        int changed = this.flags;
        Object thumb = this.fourth;
        Object track = this.third;

        Object interactions = this.second;
        Object visibilityState = this.first;
        // The first invoke argument is always cast to Composer. The second is always unboxed as an
        // Integer, so a null or non-Integer value throws here.
        switch (switching_field) {
            case 0: {
                ToggleableState state = (ToggleableState) visibilityState;
                CheckboxColors colors = (CheckboxColors) interactions;
                Stroke stroke = (Stroke) track;
                Stroke stroke2 = (Stroke) thumb;
                Composer composables = (Composer) anchors;
                int currentState = (Integer) density;
                // Unlike the menu and image preset branches, this one returns the checkbox call's
                // own result instead of Unit.
                return CheckboxKt.h(
                        this.enabled, state, this.modifier, colors, stroke, stroke2, changed, composables, currentState
                );
            }
            case 1: {
                Function0 onItemEnter = (Function0) visibilityState;
                HslUiState colors = (HslUiState) interactions;
                Function0 onValueChange = (Function0) track;
                Function0 onItemsChanged = (Function0) thumb;
                Composer composesql = (Composer) anchors;
                ((Integer) density).getClass();
                // changed | 1 sets the lowest bit before updateChangedFlags runs. For example,
                // captured flags of 6 become 7.
                HslComposables.Menu(onItemEnter, colors, this.enabled, onValueChange, onItemsChanged, this.modifier, composesql,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 2: {
                ImagePreset entry = (ImagePreset) visibilityState;
                Function1 onClick = (Function1) interactions;
                Function0 onDoRecording = (Function0) track;
                Function0 onDismissRecording = (Function0) thumb;
                Composer thumbnailData = (Composer) anchors;
                ((Integer) density).getClass();
                // Follows the menu branch's pattern: a different composable with the same argument
                // order, with density only checked and the flags given their low bit.
                ImagePresetKt.ImagePreset(entry, onClick, this.enabled, onDoRecording, onDismissRecording, this.modifier,
                        thumbnailData, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            default: {
                // SliderState is read from first and the slider modifier from the modifier field,
                // matching the slider constructor's layout. Any unmatched arity other than 3 fails
                // on these casts unless the slots happen to hold slider types.
                SliderState sliderPositions = (SliderState) visibilityState;
                MutableInteractionSource modifier = (MutableInteractionSource) interactions;
                Function3 valueRepresentation = (Function3) track;
                Function3 thumb2 = (Function3) thumb;
                Composer p = (Composer) anchors;
                int interactionSource = (Integer) density;
                // Unlike the menu branches, the checkbox and slider branches pass flags and the
                // density int through unchanged.
                return SliderKt.q(this.modifier, sliderPositions, this.enabled, modifier, valueRepresentation, thumb2, changed, p, interactionSource
                );
            }
        }
    }
}
