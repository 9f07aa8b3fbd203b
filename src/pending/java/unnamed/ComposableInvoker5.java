/*
 * Two-argument function holding four values and two ints; invoke forwards them, together with the
 * Composer and Integer it receives, to one of two library composable functions chosen by mode.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker5 implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * changed and defaults pass through unmodified as the fifth and sixth arguments in both
     * branches.
     */
    public final int changed;
    public final int defaults;

    public ComposableInvoker5(Object first, Object second, Object third, Object fourth, int i, int i2, int i3) {
        this.mode = i3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 casts the four values to a Function0, Modifier, prefetch state and measure policy
        // for LazyLayoutKt.d; any other mode casts only the third and fourth, to LifecycleOwner
        // and Function1, for LifecycleEffectKt.m. A value of the wrong type for the mode fails
        // with ClassCastException, and a null second argument fails when unboxed.
        switch (this.mode) {
            case 0:
                return LazyLayoutKt.d((Function0) this.first, (Modifier) this.second, (LazyLayoutPrefetchState) this.third, (LazyLayoutMeasurePolicy) this.fourth, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LifecycleEffectKt.m(this.first, this.second, (LifecycleOwner) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
