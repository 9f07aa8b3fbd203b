/*
 * Re-runs one of four composables for a MediaFile when Compose calls invoke with a Composer, and
 * kind chooses which one. Kind 0 calls ImageResultKt.work, 1 calls livePhotoWork, 2 calls
 * WorkDetailKt.Content, and any other value calls LivePhotoContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    public final MediaFile target;
    public final Modifier modifier;
    public final int flags;
    /**
     * Fixed at construction, so each instance always re-runs the same composable.
     */
    public final int kind;

    public ComposeCallWrapper(MediaFile mediaFile, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.target = mediaFile;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch(this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 into the flags saved from the first call sets bit 0 before
                // updateChangedFlags rewrites them for this run. The Integer second argument is
                // unboxed and otherwise unused, and the same pattern repeats in every branch.
                ImageResultKt.work(target, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ImageResultKt.livePhotoWork(target, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                WorkDetailKt.Content(target, modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                WorkDetailKt.LivePhotoContent(target, modifier, composer4, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
