/*
 * Effect-setup callback bound to one ExoPlayer that builds the result object a lifecycle or
 * disposable effect returns. Variants 0 and 2 expect a LifecycleStartStopEffectScope and return a
 * PlayerStartStopResult with a trailing 0 or 1. Variant 1 and any other value expect a
 * DisposableEffectScope and return a PlayerDisposeResult with a trailing 0 or 1.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;

public final class ExoPlayerEffectFactory implements Function1 {
    public final int variant;
    public final ExoPlayer player;

    public ExoPlayerEffectFactory(ExoPlayer exoPlayer, int i) {
        this.variant = i;
        this.player = exoPlayer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        ExoPlayer exoPlayer = this.player;
        switch (variant) {
            case 0:
                LifecycleStartStopEffectScope lifecycleStartStopEffectScope = (LifecycleStartStopEffectScope) obj;
                return new PlayerStartStopResult(lifecycleStartStopEffectScope, exoPlayer, 0);
            case 1:
                // The disposable scope is only cast, which enforces its type, and is not passed to
                // the result.
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                return new PlayerDisposeResult(exoPlayer, 0);
            case 2:
                LifecycleStartStopEffectScope lifecycleStartStopEffectScope2 = (LifecycleStartStopEffectScope) obj;
                return new PlayerStartStopResult(lifecycleStartStopEffectScope2, exoPlayer, 1);
            default:
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) obj;
                return new PlayerDisposeResult(exoPlayer, 1);
        }
    }
}
