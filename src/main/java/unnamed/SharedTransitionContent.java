/*
 * Restartable composition lambda that captures every argument for HomePreset and, when invoked
 * with a Composer, calls HomePreset again with the same values. The captured changed flags get bit
 * 1 set and pass through updateChangedFlags. The stored mode is forwarded as HomePreset's final
 * argument.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SharedTransitionContent implements Function2 {
    public final int mode;
    public final SharedTransitionScope sharedScope;
    public final AnimatedContentScope animatedScope;
    public final Function0 content;
    public final long backgroundColor;
    public final long contentColor;
    public final Function1 onChange;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    /**
     * The last parameter, gap, becomes mode; it both picks the switch branch and is forwarded
     * unchanged to HomePreset.
     */
    public SharedTransitionContent(SharedTransitionScope sharedTransitionScope, AnimatedContentScope animatedContentScope, Function0 function0, long backgroundColor, long contentColor, Function1 function1, Function0 function02, Modifier modifier, int changed, int gap) {
        this.mode = gap;
        this.sharedScope = sharedTransitionScope;
        this.animatedScope = animatedContentScope;
        this.content = function0;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.onChange = function1;
        this.onClick = function02;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        int i = this.changed;
        // Both branches make the same call with the same arguments, so mode only changes the value
        // that is passed on, not which function runs.
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // Bit 1 is set on the captured flags before updateChangedFlags, so changed 6
                // becomes 7 in the value handed to the re-run call.
                HomePresetKt.HomePreset(this.sharedScope, animatedScope, content, backgroundColor, contentColor, onChange, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), mode);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                HomePresetKt.HomePreset(this.sharedScope, animatedScope, content, backgroundColor, contentColor, onChange, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), mode);
                return Unit.INSTANCE;
            }
        }
    }
}
