/*
 * Adapts one of two Compose calls to the two-argument function shape, so it can be stored and
 * replayed as a composable lambda. Each constructor fixes kind and fills the shared slots first,
 * second and third with different types. invoke() reads kind and casts those slots back, then
 * forwards them with the stored modifier, enabled flag, packed value and flag words, plus the
 * composer and changed int it receives.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeDispatcher implements Function2 {
    // Selects which composable call runs in invoke().
    public final int kind;
    /**
     * Untyped slots whose runtime type depends on kind. Each constructor and the matching invoke
     * branch must agree on which object goes in which slot.
     */
    public final Object first;
    public final Object second;
    public final Modifier modifier;
    public final Object third;
    public final boolean enabled;
    public final long packedValue;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeDispatcher(SliderDefaults defaults, MutableInteractionSource interactionSource, Modifier modifier,
            SliderColors colors, boolean enabled, long packedValue, int changedFlags, int defaultFlags) {
        // Kind 1 selects the default branch of invoke, which takes the slider path.
        kind = 1;
        this.first = defaults;
        this.second = interactionSource;
        this.modifier = modifier;
        this.third = colors;
        this.enabled = enabled;
        this.packedValue = packedValue;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Only kind 0 takes the drawer path. Every other value reaches the slider call.
        switch (kind) {
            case 0:
                {
                    Function2 drawerContent = (Function2) first;
                    DrawerState drawerState = (DrawerState) third;
                    Function2 content = (Function2) second;
                    Composer composer = (Composer) composerArg;
                    // changedArg must be a non-null Integer. Unboxing null throws, and any other
                    // type fails the cast.
                    int changed = (Integer) changedArg;
                    return NavigationDrawerKt.D(drawerContent, modifier, drawerState, enabled, packedValue, content,
                            changedFlags, defaultFlags, composer, changed);
                }
            default:
                {
                    SliderDefaults defaults = (SliderDefaults) first;
                    MutableInteractionSource interactionSource = (MutableInteractionSource) second;
                    SliderColors colors = (SliderColors) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return SliderDefaults.h(defaults, interactionSource, modifier, colors, enabled, packedValue,
                            changedFlags, defaultFlags, composer, changed);
                }
        }
    }

    /**
     * The drawer content goes in first, the other content in second and the drawer state in third.
     * This layout matches the casts in case 0.
     */
    public ComposeDispatcher(Function2 drawerContent, Modifier modifier, DrawerState drawerState, boolean enabled,
            long packedValue, Function2 content, int changedFlags, int defaultFlags) {
        kind = 0;
        this.first = drawerContent;
        this.modifier = modifier;
        this.third = drawerState;
        this.enabled = enabled;
        this.packedValue = packedValue;
        this.second = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
