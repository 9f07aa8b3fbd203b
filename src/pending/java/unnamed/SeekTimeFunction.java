/*
 * Adapts a SeekableTransitionState to a Function1 over Long. Mode 0 passes the argument to
 * SeekableTransitionState.c, and any other mode passes it to SeekableTransitionState.b.
 */
package unnamed;

import androidx.compose.animation.core.SeekableTransitionState;

import kotlin.jvm.functions.Function1;

public final class SeekTimeFunction implements Function1 {

    public final int mode;
    public final SeekableTransitionState mViewModel;

    public SeekTimeFunction(SeekableTransitionState seekableTransitionState, int i) {
        this.mode = i;
        this.mViewModel = seekableTransitionState;
    }

    @Override
    public final Object invoke(Object obj) {
        SeekableTransitionState seekableTransitionState = this.mViewModel;
        // The argument is cast to Long, so an argument of any other type throws ClassCastException
        // before either helper runs.
        Long it = (Long) obj;
        switch (this.mode) {
            case 0:
                return SeekableTransitionState.c(seekableTransitionState, it);
            default:
                return SeekableTransitionState.b(seekableTransitionState, it);
        }
    }
}
