/*
 * Function1 that keeps five sheet settings and, for each incoming SheetValue, forwards them
 * together with that value to SheetState.Companion.a, returning its result.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetValueChangeHandler implements Function1 {

    public final boolean skipPartiallyExpanded;

    /**
     * The only place the five final fields are set; the same values are reused on every invoke.
     */
    public SheetValueChangeHandler(boolean skipPartiallyExpanded, Function0 positionalThresholdProvider, Function0 velocityThresholdProvider, Function1 confirmValueChange, boolean skipHiddenState) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.positionalThresholdProvider = positionalThresholdProvider;
        this.velocityThresholdProvider = velocityThresholdProvider;
        this.confirmValueChange = confirmValueChange;
        this.skipHiddenState = skipHiddenState;
    }

    public final Function0 positionalThresholdProvider;
    public final Function0 velocityThresholdProvider;
    public final Function1 confirmValueChange;
    public final boolean skipHiddenState;

    @Override
    public final Object invoke(Object value) {
        // The argument is cast to SheetValue, so any other type throws ClassCastException. It is
        // passed fourth, between the velocity provider and confirmValueChange.
        return ((SheetState.Companion) null).a(this.skipPartiallyExpanded, this.positionalThresholdProvider, this.velocityThresholdProvider, (SheetValue) value, this.confirmValueChange, this.skipHiddenState);
    }
}
