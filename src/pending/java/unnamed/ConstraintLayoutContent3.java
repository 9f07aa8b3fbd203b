/*
 * Composable content lambda for a ConstraintLayout that marks the trigger state, resets the scope
 * and composes an Eyedropper constrained to a single reference. Three callbacks are remembered
 * across recompositions and rebuilt only when their inputs change: an ItemKeyProvider keyed on the
 * layoutDefinition instance, a ChangeHandler keyed on onChange, and a DimensionConstrainer keyed
 * on dimension. If the scope's helpers hash changes while the child composes, sideEffect is
 * scheduled as a SideEffect.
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

public final class ConstraintLayoutContent3 extends Lambda implements Function2 {

    public final MutableState trigger;

    public final ConstraintLayoutScope scope;

    public final Function0 sideEffect;

    public final Function2 content;

    public final HslAdjustmentViewModel layoutDefinition;

    public final Function1 onChange;

    public final long dimension;

    public final MutableState selectedState;

    public final MutableState otherState;

    public ConstraintLayoutContent3(MutableState state, ConstraintLayoutScope scope, Function0 function, Function2 function1, HslAdjustmentViewModel kt, Function1 function2, long l1, MutableState state1, MutableState state2) {
        super(2);
        this.trigger = state;
        this.scope = scope;
        this.sideEffect = function;
        this.content = function1;
        this.layoutDefinition = kt;
        this.onChange = function2;
        this.dimension = l1;
        this.selectedState = state1;
        this.otherState = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        // Skips only when the low two bits of changedFlags are exactly 2 and the composer allows
        // skipping; flags of 0, 1 or 3 always run the body.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1200550679, changedFlags, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
            }

            MutableState mutableState = this.trigger;
            mutableState.setValue(unit);

            ConstraintLayoutScope constraintlayoutscope = this.scope;
            // The helpers hash is read before reset so that it can be compared after the child is
            // composed; a difference runs sideEffect at the end.
            int helpersHashCode = constraintlayoutscope.getHelpersHashCode();

            constraintlayoutscope.reset();

            composer.startReplaceGroup(572402635);
            HslAdjustmentViewModel localConstraintSet = this.layoutDefinition;

            // Remembered values are read by position inside this replace group, so the three
            // remember steps must keep their order; each one is rebuilt when its key changed or
            // its slot is still empty.
            boolean changedInstance = composer.changedInstance(localConstraintSet);
            Object obj3 = composer.rememberedValue();

            MutableState mutableState2 = this.selectedState;
            if (changedInstance || obj3 == Composer.Companion.getEmpty()) {
                int i3 = 6;
                obj3 = new ItemKeyProvider(i3, localConstraintSet, mutableState2);
                composer.updateRememberedValue(obj3);
            }

            Function1 function1 = (Function1) obj3;

            Function1 changeCallback = this.onChange;
            boolean changed3 = composer.changed(changeCallback);
            Object obj5 = composer.rememberedValue();

            if (changed3 || obj5 == Composer.Companion.getEmpty()) {
                int i6 = 0;
                // The handler gets onChange together with otherState and selectedState, but it is
                // rebuilt only when onChange changes, not when either state does.
                obj5 = new ChangeHandler(i6, changeCallback, this.otherState, mutableState2);
                composer.updateRememberedValue(obj5);
            }

            Function0 function0 = (Function0) obj5;

            Modifier.Companion companion = Modifier.Companion;
            ConstrainedLayoutReference createRef = constraintlayoutscope.createRef();

            long dimension = this.dimension;
            boolean changedDimension = composer.changed(dimension);

            Object localConstraintSet2 = composer.rememberedValue();
            if (changedDimension || localConstraintSet2 == Composer.Companion.getEmpty()) {
                localConstraintSet2 = new DimensionConstrainer(dimension);
                composer.updateRememberedValue(localConstraintSet2);
            }

            // The remembered DimensionConstrainer supplies the constraints for createRef, so a new
            // dimension yields a new constrain block.
            Modifier modifier = constraintlayoutscope.constrainAs(companion, createRef, (Function1) localConstraintSet2);
            EyedropperKt.Eyedropper(this.content, function1, function0, modifier, composer, 0);

            composer.endReplaceGroup();

            // SideEffect runs sideEffect after this composition is applied, and only when the
            // helpers changed.
            if (constraintlayoutscope.getHelpersHashCode() != helpersHashCode) {
                EffectsKt.SideEffect(this.sideEffect, composer, 6);
            }

            // Closes the trace started above, only while tracing is active, so start and end stay
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return unit;
    }
}
