/*
 * Stores every argument of a FrameKt.frameItem call so Compose can run it again: invoke takes the
 * composer, rebuilds the changed flags from the captured ones and repeats the call with the same
 * values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComponentRecomposeLambda implements Function2 {

    public final String text;
    public final boolean enabled;
    public final boolean readOnly;
    public final Modifier modifier;
    public final boolean isPressed;
    public final boolean isHovered;
    public final boolean isFocused;
    public final int changedFlags;

    public ComponentRecomposeLambda(String text, boolean enabled, boolean readOnly, Modifier modifier, boolean isPressed, boolean isHovered, boolean isFocused, int changedFlags) {
        this.text = text;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.modifier = modifier;
        this.isPressed = isPressed;
        this.isHovered = isHovered;
        this.isFocused = isFocused;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The changed argument is only cast, which throws if it is null or not an Integer; bit 0
        // of the captured flags is forced on before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        FrameKt.frameItem(text, this.enabled, readOnly, modifier, isPressed, isHovered, isFocused, composer, updateChangedFlags);
        // Returns the shared go4.a value rather than anything from frameItem.
        return go4.a;
    }
}
