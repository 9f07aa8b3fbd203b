/*
 * Serves as a two-argument function that calls one of three composables again with the same
 * captured content, actions, footer and modifier. The Composer comes from the first argument. The
 * tag picks the target: 0 calls HslComposables.AppBar, 1 calls
 * MediaBrowserKt.livePhotoActionButtons, and any other value calls WorkDetailKt.ActionButtons.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int tag;
    public final Function0 content;
    public final Function0 actions;
    public final Function0 footer;
    public final Modifier modifier;
    /**
     * Holds the changed-flags bitmask from the original call, which is reused on every invocation.
     */
    public final int changed;

    public ComposableWrapper(Function0 content, Function0 actions, Function0 footer, Modifier modifier, int changed, int tag) {
        this.tag = tag;
        this.content = content;
        this.actions = actions;
        this.footer = footer;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int match = this.tag;
        // Every branch returns Unit.INSTANCE after the call.
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        switch (match) {
            case 0: {
                // The second argument must be a non-null Integer, and its value is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the stored flags before normalising them with
                // updateChangedFlags, which asks the composable to run again instead of skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HslComposables.AppBar(this.content, this.actions, this.footer, this.modifier, composer, updateChangedFlags);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MediaBrowserKt.livePhotoActionButtons(this.content, this.actions, this.footer, this.modifier, composer, updateChangedFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                WorkDetailKt.ActionButtons(this.content, this.actions, this.footer, this.modifier, composer, updateChangedFlags);
                return unit;
            }
        }
    }
}
