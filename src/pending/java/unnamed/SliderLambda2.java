/*
 * Composable-call lambda that re-runs a search-bar or slider helper with arguments captured at
 * construction. Fields typed Object hold different types per kind. For kind 0, defaults, state and
 * colors are a Function1, a Shape and a SearchBarColors passed to SearchBarKt.e. For kind 1 they
 * are a SliderDefaults, a RangeSliderState and a SliderColors passed to SliderDefaults.m, and any
 * other kind uses a SliderState with SliderDefaults.r. invoke receives a Composer and a boxed
 * Integer and forwards both after the captured values.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderLambda2 implements Function2 {
    public final int kind;
    public final Object defaults;
    public final Object state;
    public final Modifier modifier;
    public final boolean enabled;
    public final Object colors;
    public final Function2 content;
    public final Function3 slotContent;
    public final float thumbWidth;
    public final float thumbHeight;
    public final int changedFlags;
    public final int defaultsFlags;

    /**
     * Always selects kind 0, the search-bar path, and its parameter types match the casts that
     * path makes.
     */
    public SliderLambda2(Function2 content, boolean enabled, Function1 defaults,
            Modifier modifier, Shape state, SearchBarColors colors, float thumbWidth,
            float thumbHeight, Function3 slotContent, int changedFlags, int defaultsFlags) {
        this.kind = 0;
        this.content = content;
        this.enabled = enabled;
        this.defaults = defaults;
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        this.slotContent = slotContent;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    /**
     * The kind comes from p; because defaults is a SliderDefaults here, passing p = 0 would fail
     * at invoke when kind 0 casts defaults to Function1.
     */
    public SliderLambda2(SliderDefaults defaults, Object state,
            Modifier modifier, boolean enabled, SliderColors colors,
            Function2 content, Function3 slotContent, float thumbWidth,
            float thumbHeight, int changedFlags, int defaultsFlags, int p) {
        this.kind = p;
        this.defaults = defaults;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.content = content;
        this.slotContent = slotContent;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        if(kind != 0) {
            if(kind != 1) {
                Composer composer2 = (Composer)composer;
                // The boxed value is unboxed through an Integer cast, so a null or non-Integer
                // value throws before the helper runs.
                int changed = (Integer) value;
                return SliderDefaults.r((SliderDefaults)defaults, (SliderState)state, modifier, enabled, (SliderColors)colors, content, slotContent, thumbWidth, thumbHeight, changedFlags, defaultsFlags, composer2, changed);

            } else {
                Composer composer1 = (Composer)composer;
                int changed = (Integer) value;
                return SliderDefaults.m((SliderDefaults)defaults, (RangeSliderState)state, modifier, enabled, (SliderColors)colors, content, slotContent, thumbWidth, thumbHeight, changedFlags, defaultsFlags, composer1, changed);

            }
        } else {
            Function1 function = (Function1)defaults;
            Shape shape = (Shape)state;
            SearchBarColors searchColors = (SearchBarColors)colors;
            Composer composer0 = (Composer)composer;
            int changed = (Integer) value;
            // The search-bar call puts content and enabled first, while the slider calls start
            // with defaults and state; the two floats and both flag masks keep the same relative
            // order in all three calls.
            return SearchBarKt.e(content, enabled, function, modifier, shape, searchColors, thumbWidth, thumbHeight, slotContent, changedFlags, defaultsFlags, composer0, changed);
                
        }
    }
    
}
