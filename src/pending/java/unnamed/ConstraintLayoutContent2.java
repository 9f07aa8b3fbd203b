/*
 * Acts as the content body of a ConstraintLayout. Each non-skipped run sets doneState, captures
 * the scope's helpers hash and resets the scope. It then builds or reuses two callbacks over
 * stateA and stateB and constrains the Eyedropper content to a fresh reference. When the helpers
 * hash differs after the content has run, it schedules onSideEffect.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConstraintLayoutContent2 extends LambdaBase implements Function2 {
    public final MutableState doneState;
    public final ConstraintLayoutScope constraintScope;
    public final Function0 onSideEffect;
    public final Function2 content;
    public final Function1 onStateChange;
    public final long helperKey;
    public final MutableState stateA;
    public final MutableState stateB;

    public ConstraintLayoutContent2(MutableState doneState, ConstraintLayoutScope constraintScope, Function0 onSideEffect, Function2 content, Function1 onStateChange, long helperKey, MutableState stateA, MutableState stateB) {
        super(2);
        this.doneState = doneState;
        this.constraintScope = constraintScope;
        this.onSideEffect = onSideEffect;
        this.content = content;
        this.onStateChange = onStateChange;
        this.helperKey = helperKey;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        Unit unit = Unit.INSTANCE;
        // Changed-flags with low bits equal to 2 mean no parameter changed. When the composer can
        // also skip, the whole group is skipped and none of the state below is touched.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1200550679, intValue, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
        }
        this.doneState.setValue(unit);
        ConstraintLayoutScope constraintLayoutScope = this.constraintScope;
        // The helpers hash is read before reset so that the comparison after the content runs can
        // tell whether the helpers registered in this pass differ from the last one.
        int helpersHashCode = constraintLayoutScope.getHelpersHashCode();
        constraintLayoutScope.reset();
        // The replace group brackets the three remembered slots so they are read back in the same
        // order on each recomposition.
        composer.startReplaceGroup(1363702300);
        Function1 stateChange = this.onStateChange;
        boolean changed = composer.changed(stateChange);
        Object rememberedValue = composer.rememberedValue();
        // A callback is rebuilt only when onStateChange changed or the slot is empty on first
        // composition; otherwise the stored instance is reused.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new StateCallbackLambda(25, stateChange, this.stateA);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 itemCallback = (Function1) rememberedValue;
        boolean changed2 = composer.changed(stateChange);
        Object rememberedValue2 = composer.rememberedValue();
        // Like the first callback, this one is keyed only on onStateChange, so the stateA and
        // stateB instances captured at first build are kept until onStateChange changes.
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new StateUpdateLambda(1, stateChange, this.stateB, this.stateA);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 updateCallback = (Function0) rememberedValue2;
        Modifier.Companion companion = Modifier.Companion;
        ConstrainedLayoutReference ref = constraintLayoutScope.createRef();
        long key = this.helperKey;
        boolean changed3 = composer.changed(key);
        Object rememberedValue3 = composer.rememberedValue();
        // The anchor lambda is keyed on helperKey, so a new key yields a new constrain block for
        // the reference.
        if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new HelperAnchorLambda(key);
            composer.updateRememberedValue(rememberedValue3);
        }
        Modifier constrainAs = constraintLayoutScope.constrainAs(companion, ref, (Function1) rememberedValue3);
        EyedropperKt.Eyedropper(this.content, itemCallback, updateCallback, constrainAs, composer, 0);
        composer.endReplaceGroup();
        if (constraintLayoutScope.getHelpersHashCode() != helpersHashCode) {
            // SideEffect runs onSideEffect after this composition is applied, and only on runs
            // where the helper set changed.
            EffectsKt.SideEffect(this.onSideEffect, composer, 6);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return unit;
    }
}
