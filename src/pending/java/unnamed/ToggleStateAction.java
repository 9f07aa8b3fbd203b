/*
 * Wraps a toggle as a zero-argument callback: invoke reads the Boolean held in the shared
 * MutableState, writes back its negation, then calls setKnownDirty(true) on the shared
 * ConstraintSetForInlineDsl. Both objects come in through the constructor and are only referenced,
 * never replaced, so every instance built over the same state flips that same value. The int
 * passed in is stored but does not change what invoke does. Calls need no particular order; each
 * one inverts whatever value the state holds at that moment.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import kotlin.jvm.functions.Function0;

/**
 * Flips a boolean state, then marks the constraint set known dirty.
 */
public final class ToggleStateAction extends LambdaBase implements Function0 {
    /**
     * Read only by the switch in invoke.
     */
    public final int type;
    /**
     * Both read and overwritten by invoke, so anything else holding this MutableState sees each
     * flip.
     */
    public final MutableState state;
    /**
     * Only receives the dirty mark after each flip; this class never reads from it.
     */
    public final ConstraintSetForInlineDsl constraintSet;

    public ToggleStateAction(MutableState mutableState, ConstraintSetForInlineDsl constraintSetForInlineDsl, int i) {
        // The 0 matches the zero arguments that invoke takes as a Function0.
        super(0);
        this.type = i;
        this.state = mutableState;
        this.constraintSet = constraintSetForInlineDsl;
    }

    /**
     * Returns Unit.INSTANCE rather than null, so Kotlin callers of this Function0 get the Unit
     * value they expect.
     */
    @Override
    public final Object invoke() {
        // Every case, including default, does the same thing. Type only tells instances apart, and
        // any int value works.
        switch (this.type) {
            case 0:
                MutableState mutableState10 = this.state;
                // The cast and unboxing throw if the state holds null or a non-Boolean.
                Boolean bool10 = (Boolean) mutableState10.getValue();
                // Worked example: a state holding false becomes true after one call and false
                // again after a second, so an even number of calls leaves it unchanged. The read
                // and the write are separate steps, so this is a plain get-then-set rather than
                // one atomic swap.
                mutableState10.setValue(Boolean.valueOf(!bool10.booleanValue()));
                // In every branch the dirty mark follows the flip. Keep them paired when editing
                // any case.
                this.constraintSet.setKnownDirty(true);
                // Returning here ends invoke, so the dirty mark is set exactly once per call.
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState11 = this.state;
                Boolean bool11 = (Boolean) mutableState11.getValue();
                mutableState11.setValue(Boolean.valueOf(!bool11.booleanValue()));
                this.constraintSet.setKnownDirty(true);
                return Unit.INSTANCE;
            case 2:
                MutableState mutableState12 = this.state;
                Boolean bool12 = (Boolean) mutableState12.getValue();
                mutableState12.setValue(Boolean.valueOf(!bool12.booleanValue()));
                this.constraintSet.setKnownDirty(true);
                return Unit.INSTANCE;
            case 3:
                MutableState mutableState13 = this.state;
                Boolean bool13 = (Boolean) mutableState13.getValue();
                mutableState13.setValue(Boolean.valueOf(!bool13.booleanValue()));
                this.constraintSet.setKnownDirty(true);
                return Unit.INSTANCE;
            case 4:
                MutableState mutableState = this.state;
                Boolean bool = (Boolean) mutableState.getValue();
                mutableState.setValue(Boolean.valueOf(!bool.booleanValue()));
                this.constraintSet.setKnownDirty(true);
                return Unit.INSTANCE;
            case 5:
                MutableState mutableState2 = this.state;
                Boolean bool2 = (Boolean) mutableState2.getValue();
                mutableState2.setValue(Boolean.valueOf(!bool2.booleanValue()));
                this.constraintSet.setKnownDirty(true);
                return Unit.INSTANCE;
            case 6:
                MutableState mutableState3 = this.state;
                Boolean bool3 = (Boolean) mutableState3.getValue();
                mutableState3.setValue(Boolean.valueOf(!bool3.booleanValue()));
                this.constraintSet.setKnownDirty(true);
                return Unit.INSTANCE;
            case 7:
                MutableState mutableState4 = this.state;
                Boolean bool4 = (Boolean) mutableState4.getValue();
                mutableState4.setValue(Boolean.valueOf(!bool4.booleanValue()));
                this.constraintSet.setKnownDirty(true);
                return Unit.INSTANCE;
            case 8:
                MutableState mutableState5 = this.state;
                Boolean bool5 = (Boolean) mutableState5.getValue();
                mutableState5.setValue(Boolean.valueOf(!bool5.booleanValue()));
                this.constraintSet.setKnownDirty(true);
                return Unit.INSTANCE;
            case 9:
                MutableState mutableState6 = this.state;
                Boolean bool6 = (Boolean) mutableState6.getValue();
                mutableState6.setValue(Boolean.valueOf(!bool6.booleanValue()));
                this.constraintSet.setKnownDirty(true);
                return Unit.INSTANCE;
            case 10:
                MutableState mutableState7 = this.state;
                Boolean bool7 = (Boolean) mutableState7.getValue();
                mutableState7.setValue(Boolean.valueOf(!bool7.booleanValue()));
                this.constraintSet.setKnownDirty(true);
                return Unit.INSTANCE;
            case 11:
                MutableState mutableState8 = this.state;
                Boolean bool8 = (Boolean) mutableState8.getValue();
                mutableState8.setValue(Boolean.valueOf(!bool8.booleanValue()));
                this.constraintSet.setKnownDirty(true);
                return Unit.INSTANCE;
            // Types below 0 or above 11 take this branch with identical behaviour.
            default:
                MutableState mutableState9 = this.state;
                Boolean bool9 = (Boolean) mutableState9.getValue();
                mutableState9.setValue(Boolean.valueOf(!bool9.booleanValue()));
                this.constraintSet.setKnownDirty(true);
                // Like every other branch, this return ends invoke, so no case falls through into
                // another.
                return Unit.INSTANCE;
        }
    }
}
