/*
 * A Function2 of (Composer, Integer) that replays one of three composable calls with arguments
 * captured at construction. Each constructor fixes id and fills shared slots: first, second and
 * third hold objects whose types depend on id, and the two float slots are filled in an order that
 * also depends on id. invoke casts the slots back and calls Palette for id 0, SliderKt.k for id 1
 * and SliderKt.b for id 2.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SliderComposable implements Function2 {
    public final int id;
    public final float primaryValue;
    public final float secondaryValue;
    /**
     * Holds a PaletteConfig for id 0, a List for id 1, and a BoxScope for id 2.
     */
    public final Object first;
    /**
     * Holds a Function2 for id 0, SliderColors for id 1, and a MutableInteractionSource for id 2.
     */
    public final Object second;
    /**
     * Holds a Function0 for id 0, a MutableInteractionSource for id 1, and SliderColors for id 2.
     */
    public final Object third;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Flags captured from the caller and forwarded to the target call.
     */
    public final int changed;

    public SliderComposable(float f, float f2, PaletteConfig paletteConfig, Function2 function2, Function0 function0, boolean z, Modifier modifier, int i) {
        this.id = 0;
        this.primaryValue = f;
        this.secondaryValue = f2;
        this.first = paletteConfig;
        this.second = function2;
        this.third = function0;
        this.enabled = z;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i) {
            case 0:
                PaletteConfig paletteConfig = (PaletteConfig) obj5;
                Function2 function2 = (Function2) obj4;
                Function0 function0 = (Function0) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0 before calling updateChangedFlags, so changed = 6 becomes 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaletteMenuKt.Palette(this.primaryValue, this.secondaryValue, paletteConfig, function2, function0, this.enabled, this.modifier, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            case 1:
                List list = (List) obj5;
                SliderColors sliderColors = (SliderColors) obj4;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) obj3;
                // Ids 1 and 2 pass the composer's integer through and return the callee's result
                // instead of UnitValue.
                return SliderKt.k(this.enabled, this.primaryValue, list, sliderColors, this.secondaryValue, mutableInteractionSource, this.modifier, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                BoxScope boxScope = (BoxScope) obj5;
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) obj4;
                SliderColors sliderColors2 = (SliderColors) obj3;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return SliderKt.b(boxScope, this.modifier, this.primaryValue, mutableInteractionSource2, sliderColors2, this.enabled, this.secondaryValue, this.changed, composer2, intValue);
        }
    }

    /**
     * Id 2; the argument order matches the parameter order of SliderKt.b.
     */
    public SliderComposable(BoxScope boxScope, Modifier modifier, float f, MutableInteractionSource mutableInteractionSource, SliderColors sliderColors, boolean z, float f2, int i) {
        this.id = 2;
        this.first = boxScope;
        this.modifier = modifier;
        this.primaryValue = f;
        this.second = mutableInteractionSource;
        this.third = sliderColors;
        this.enabled = z;
        this.secondaryValue = f2;
        this.changed = i;
    }

    /**
     * Id 1; secondaryValue becomes the fifth argument of SliderKt.k.
     */
    public SliderComposable(boolean z, float f, List list, SliderColors sliderColors, float f2, MutableInteractionSource mutableInteractionSource, Modifier modifier, int i) {
        this.id = 1;
        this.enabled = z;
        this.primaryValue = f;
        this.first = list;
        this.second = sliderColors;
        this.secondaryValue = f2;
        this.third = mutableInteractionSource;
        this.modifier = modifier;
        this.changed = i;
    }
}
