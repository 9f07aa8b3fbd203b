/*
 * Stores one fixed set of composable arguments plus changed flags. When invoked with a Composer
 * and an Integer, it calls one composable with those same arguments. The constructor sets every
 * field once and invoke only reads them, so repeated calls pass identical values. Both branches
 * adjust the flags, pass them through updateChangedFlags, hand them with the Composer to the
 * chosen composable, and return the Kotlin Unit singleton.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A recompose callback. It reruns one of two composables with the arguments captured at
 * construction. caseIndex 0 selects ImageFilter; any other value selects ImageRct.
 */
public final class BoxedComposableAction implements Function2 {
    public final int caseIndex;
    public final ImageFilterState state;
    public final Function1 onChange;
    public final ImageFilterDetail colors;
    public final float elevation;
    public final AlphaPair border;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    /**
     * caseIndex is the last constructor argument even though it is stored first, so callers must
     * pass it ninth.
     */
    public BoxedComposableAction(ImageFilterState state, Function1 onChange, ImageFilterDetail colors, float elevation, AlphaPair border, Function0 onClick, Modifier modifier, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.onChange = onChange;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;

        // Only the value 0 is tested explicitly, so every other int, whether 1 or -5, falls to
        // default.
        switch (caseIndex) {
            case 0: {
                // Sets the lowest bit of the captured changed flags before they pass through
                // updateChangedFlags and on to the composable.
                int flags = changed | 1;
                // The cast throws ClassCastException if p1 is not a Composer.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(flags);
                ImageFilterComposableKt.ImageFilter(
                    this.state,
                    this.onChange,
                    this.colors,
                    this.elevation,
                    this.border,
                    this.onClick,
                    this.modifier,
                    composer,
                    flags
                );

                return unit;
            }
            default: {
                // Same flag handling as the first branch, applied to the other composable.
                int flags = changed | 1;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(flags);
                ImageRctComposables.ImageRct(
                    this.state,
                    this.onChange,
                    this.colors,
                    this.elevation,
                    this.border,
                    this.onClick,
                    this.modifier,
                    composer,
                    flags
                );

                return unit;
            }
        }
    }
}
