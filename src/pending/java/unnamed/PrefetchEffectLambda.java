/*
 * Wraps two disposable-effect bodies as one-argument functions of a DisposableEffectScope, picked
 * by variant. Variant 0 forwards two sets, a holder and a state to DecoratedNavEntriesKt.d.
 * Variant 1 forwards the prefetch state, item factory, subcompose state and scheduler to
 * LazyLayoutKt.e.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.navigation3.runtime.DecoratedNavEntriesKt;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class PrefetchEffectLambda implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Slot types depend on which constructor was used, and invoke casts them back per variant, so
     * the two must stay in step.
     */
    public final Object fourth;

    public PrefetchEffectLambda(LazyLayoutPrefetchState prefetchState, LazyLayoutItemContentFactory itemContentFactory, SubcomposeLayoutState subcomposeLayoutState, PrefetchScheduler prefetchScheduler) {
        this.variant = 1;
        this.first = prefetchState;
        this.second = itemContentFactory;
        this.third = subcomposeLayoutState;
        this.fourth = prefetchScheduler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.variant) {
            case 0:
                // The holder is passed uncast, as a plain Object.
                return DecoratedNavEntriesKt.d((Set) this.first, this.third, (Set) this.second, (State) this.fourth, (DisposableEffectScope) scope);
            default:
                return LazyLayoutKt.e((LazyLayoutPrefetchState) this.first, (LazyLayoutItemContentFactory) this.second, (SubcomposeLayoutState) this.third, (PrefetchScheduler) this.fourth, (DisposableEffectScope) scope);
        }
    }

    /**
     * Variant 0 stores the second set in second and the holder in third, matching the argument
     * order that invoke rebuilds.
     */
    public PrefetchEffectLambda(Set firstSet, Object holder, Set secondSet, State state) {
        this.variant = 0;
        this.first = firstSet;
        this.third = holder;
        this.second = secondSet;
        this.fourth = state;
    }
}
