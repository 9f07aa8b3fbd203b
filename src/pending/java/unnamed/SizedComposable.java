/*
 * Re-invokes one of two alpha slider composables with the size, callbacks and modifier captured at
 * construction. Kind 0 targets the face reshape menu slider, and any other kind targets the image
 * text slider. The composer comes from invoke, while the changed flags come from the stored value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SizedComposable implements Function2 {
    /**
     * Slider value passed unchanged to whichever slider is called.
     */
    public final float size;
    public final Function1 content;
    public final Function0 onAction;
    public final Modifier modifier;
    /**
     * Changed flags from the original call, reused on every invoke.
     */
    public final int changedFlags;
    public final int kind;

    public SizedComposable(float size, Function1 content, Function0 onAction, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.size = size;
        this.content = content;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updatedFlags;
        VoidResult unit;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags adjusts them, as
                // Compose does when it restarts a group. For example, a stored 4 goes in as 5.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FaceReshapeMenuKt.AlphaSlider(this.size, content, onAction, modifier, composer, updatedFlags);
                unit = VoidResult.INSTANCE;
                return unit;
            default:
                Composer currentComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Any kind other than 0 uses the image text variant with identical arguments.
                ImageTextComposables.configAlphaSlider(this.size, content, onAction, modifier, currentComposer, updatedFlags);
                unit = VoidResult.INSTANCE;
                return unit;
        }

    }
}
