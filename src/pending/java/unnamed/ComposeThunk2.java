/*
 * Re-runs one of three composables, each taking a Function0, a Function1 and a Modifier, and kind
 * chooses which one. Kind 0 calls the camera exposure correction slider, 1 calls showLinks, and
 * any other value calls takingVideoMenu. Compose passes a Composer and an Integer, which is
 * ignored, and the saved flags get bit 0 set before updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeThunk2 implements Function2 {
    public final int kind;
    public final Function1 content;
    public final Function0 block;
    public final Modifier modifier;
    public final int flags;

    /**
     * Always selects kind 1, showLinks. Its parameters take the Function1 before the Function0,
     * the reverse of the other constructor.
     */
    public ComposeThunk2(Function1 function1, Function0 function0, Modifier modifier, int i) {
        this.kind = 1;
        this.content = function1;
        this.block = function0;
        this.modifier = modifier;
        this.flags = i;
    }

    /**
     * The caller picks the kind here, and any value other than 0 or 1 leads to takingVideoMenu.
     */
    public ComposeThunk2(Function0 function0, Function1 function1, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.block = function0;
        this.content = function1;
        this.modifier = modifier;
        this.flags = i;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch(this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CameraComposables.cameraExposureCorrectionSlider(block, content, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProPresentationKt.showLinks(block, content, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                TakingVideoMenuKt.takingVideoMenu(block, content, modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
