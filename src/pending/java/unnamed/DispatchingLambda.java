/*
 * Function2 used as four different Compose restart callbacks. selector picks the target, and the
 * three captured objects plus changedFlags are passed through unchanged. The Composer and Integer
 * given to invoke are appended as the last two arguments. Selector 0 goes to ComposableLambdaImpl,
 * 1 and 2 go to the resume/pause and start/stop lifecycle effects, and any other value goes to
 * TextLinkScope.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda implements Function2 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Captured flags passed to every target next to the changed value that arrives at each call.
     */
    public final int changedFlags;

    public DispatchingLambda(int changedFlags, int selector, Object first, Object second, Object third) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (selector) {
            case 0:
                return ComposableLambdaImpl.l((ComposableLambdaImpl) first, second, third,
                        changedFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return LifecycleEffectKt.a((LifecycleOwner) first,
                        (LifecycleResumePauseEffectScope) second, (Function1) third,
                        changedFlags, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return LifecycleEffectKt.f((LifecycleOwner) first,
                        (LifecycleStartStopEffectScope) second, (Function1) third,
                        changedFlags, (Composer) composer, ((Integer) changed).intValue());
            // Every selector outside 0 to 2, negative values included, lands here.
            default:
                return TextLinkScope.h((TextLinkScope) first,
                        (Object[]) second,
                        (Function1) third,
                        changedFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
