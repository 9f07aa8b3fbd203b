/*
 * Zero-argument function that holds three untyped arguments and, by variant, casts them to the
 * parameter types of one of three library functions and returns its result.
 */
package unnamed;

import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.AwaiterQueue;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;

public final class SwitchThunk implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchThunk(int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // 0 goes to AwaiterQueue.a, 1 to LazyLayoutPagerKt.e, any other value to TextLinkScope.e;
        // arguments of the wrong type fail with ClassCastException only when invoke runs, not at
        // construction.
        switch (variant) {
            case 0:
                return AwaiterQueue.a((AwaiterQueue.Awaiter) first, (AwaiterQueue) second, (CounterHolder) third);
            case 1:
                return LazyLayoutPagerKt.e((State) first, (State) second, (Function0) third);
            default:
                return TextLinkScope.e((TextLinkScope) first, (AnnotatedString.Range) second, (UriHandler) third);
        }
    }
}
