/*
 * Stores the arguments of an app bar call so it can be run later as a (Composer, Integer)
 * function. invoke passes every stored value, followed by the composer and the flags, to
 * AppBarKt.a when mode is 0 and to AppBarKt.k otherwise. Which constructor was used decides the
 * mode.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarComposable
implements Function2 {
    /**
     * Passed to the target unchanged, alongside the flags argument that invoke receives.
     */
    public final int $$changed;
    public final int $$changed1;
    public final float $elevation;
    public final long $backgroundColor;
    public final long $contentColor;
    public final PaddingValues $contentPadding;
    public final Shape $shape;
    public final WindowInsets $windowInsets;
    public final Modifier $modifier;
    public final Function3 $content;
    /**
     * Set to 0 by the first constructor and 1 by the second, and fixed for the object's lifetime.
     */
    public final int mode;

    public AppBarComposable(long backgroundColor, long contentColor, float elevation, PaddingValues contentPadding, Shape shape, WindowInsets windowInsets, Modifier modifier, Function3 content, int changed, int changed1) {
        this.mode = 0;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$elevation = elevation;
        this.$contentPadding = contentPadding;
        this.$shape = shape;
        this.$windowInsets = windowInsets;
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * Takes the same values in a different parameter order; only the mode differs from the first
     * constructor.
     */
    public AppBarComposable(WindowInsets windowInsets, Modifier modifier, long backgroundColor, long contentColor, Shape shape, float elevation, PaddingValues contentPadding, Function3 content, int changed, int changed1) {
        this.$windowInsets = windowInsets;
        this.$modifier = modifier;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$shape = shape;
        this.$elevation = elevation;
        this.$contentPadding = contentPadding;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.mode = 1;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Only 0 is matched; any other mode falls through to AppBarKt.k.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The flags arrive boxed. Anything but an Integer throws ClassCastException, and
                // null throws NullPointerException on unboxing.
                int intValue = (Integer) flagsArg;
                return AppBarKt.a(this.$backgroundColor, this.$contentColor, this.$elevation, this.$contentPadding, this.$shape, this.$windowInsets, this.$modifier, this.$content, this.$$changed, this.$$changed1, composer, intValue);
            }
        }
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        // Uses the same argument order as the mode 0 call, so both targets receive identical
        // inputs.
        return AppBarKt.k(this.$backgroundColor, this.$contentColor, this.$elevation, this.$contentPadding, this.$shape, this.$windowInsets, this.$modifier, this.$content, this.$$changed, this.$$changed1, composer, intValue);
    }
}
