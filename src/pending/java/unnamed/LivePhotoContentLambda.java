/*
 * Composes the media file view inside an animated-visibility block, sized to fill its parent box.
 * Called with the animation scope, a Composer and int flags, it either draws or skips the group as
 * the composer decides, with trace events around the drawing while tracing is active.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class LivePhotoContentLambda implements Function3 {
    public final MediaFile mediaFile;
    public final BoxScopeInstance boxScope;

    public LivePhotoContentLambda(MediaFile mediaFile, BoxScopeInstance boxScopeInstance) {
        this.mediaFile = mediaFile;
        this.boxScope = boxScopeInstance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier then;
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When shouldExecute returns false, the body is skipped and skipToGroupEnd keeps the
        // composer's group structure in step.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-465090150, intValue, -1, "com.mellarel.lumefilm.feature.work.presentation.LivePhotoContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WorkDetail.kt:395)");
            }
            MediaFile mediaFile = this.mediaFile;
            Modifier.Companion companion = Modifier.Companion;
            // matchParentSize comes from the captured box scope, so the view takes the box's size
            // rather than its own.
            then = this.boxScope.matchParentSize(companion).then(companion);
            b64.a(mediaFile, null, then, null, null, composer, 48, 2040);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return go4.a;
    }
}
