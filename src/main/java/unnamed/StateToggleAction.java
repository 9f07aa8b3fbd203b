/*
 * Zero-argument action that pairs a shared MutableState with a follow-up callback and picks its
 * behavior from a kind fixed at construction. Most kinds treat the state as a Boolean flag. Kinds
 * 2 to 8 end with the flag false and then call the callback. Kinds 0, 9 and any unlisted kind
 * either clear a true flag or, when it is already false, call the callback instead. Kind 1 reads a
 * nullable function from the state, runs it and then calls the callback, and every branch returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0 {
    /**
     * Called by every kind, except that kinds 0, 9 and the default branch skip it when they find
     * the flag set.
     */
    public final Function0 $onBack;
    /**
     * Holds a Boolean for every kind except 1, where it holds a Function0 or null.
     */
    public final MutableState $stateHolder;
    /**
     * Selects the branch in invoke; any value outside 0 to 9, negatives included, takes the
     * default branch, which acts like kinds 0 and 9.
     */
    public final int $kind;

    public StateToggleAction(Function0 function0, MutableState mutableState, int i) {
        $kind = i;
        $stateHolder = mutableState;
        $onBack = function0;
    }

    @Override
    public final Object invoke() {
        switch($kind) {
            case 0:
                // A set flag absorbs one call: the first call only clears it and the next call
                // reaches the callback. The state must hold a non-null Boolean, since a null fails
                // on unboxing.
                if ((Boolean) $stateHolder.getValue()) {
                    $stateHolder.setValue(Boolean.FALSE);
                } else {
                    $onBack.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // For kind 1 the state holds a function or null; null skips straight to the
                // callback.
                Function0 callback = (Function0)$stateHolder.getValue();
                if (callback != null) {
                    callback.invoke();
                }

                $onBack.invoke();
                return Unit.INSTANCE;
            case 2:
                // Clears the flag unconditionally, so it is already false when the callback runs.
                $stateHolder.setValue(false);
                $onBack.invoke();
                return Unit.INSTANCE;
            case 3:
                $stateHolder.setValue(false);
                $onBack.invoke();
                return Unit.INSTANCE;
            case 4:
                // Writes only when the flag is true; either way the callback runs afterwards, so
                // the outcome matches kinds 7 and 8.
                if ((Boolean) $stateHolder.getValue()) {
                    $stateHolder.setValue(Boolean.FALSE);
                }

                $onBack.invoke();
                return Unit.INSTANCE;
            case 5:
                $stateHolder.setValue(false);
                $onBack.invoke();
                return Unit.INSTANCE;
            case 6:
                if ((Boolean) $stateHolder.getValue()) {
                    $stateHolder.setValue(Boolean.FALSE);
                }

                $onBack.invoke();
                return Unit.INSTANCE;
            case 7:
                $stateHolder.setValue(Boolean.FALSE);
                $onBack.invoke();
                return Unit.INSTANCE;
            case 8:
                $stateHolder.setValue(Boolean.FALSE);
                $onBack.invoke();
                return Unit.INSTANCE;
            case 9:
                if ((Boolean) $stateHolder.getValue()) {
                    $stateHolder.setValue(Boolean.FALSE);
                } else {
                    $onBack.invoke();
                }

                return Unit.INSTANCE;
            default:
                if ((Boolean) $stateHolder.getValue()) {
                    $stateHolder.setValue(Boolean.FALSE);
                } else {
                    $onBack.invoke();
                }

                return Unit.INSTANCE;
        }
    }
}
