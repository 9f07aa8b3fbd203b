/*
 * Packs three lambdas into one Function3 class, chosen by branch. Branch 2 forwards its captured
 * column names, mapping and key, plus the call's two ints and list, to AmbiguousColumnResolver.b
 * and returns its result. Branches 0 and 1 are composable bodies called with an
 * AnimatedVisibilityScope, a Composer and changed flags. Each may skip, remembers a
 * ConfirmClickAction built from the captured state and selection callback, renders an RctModes
 * composable with the captured key, and returns the unit value.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.room.AmbiguousColumnResolver;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda3 implements Function3 {
    /**
     * Set by the constructor that ran: 0, 1 or 2. invoke switches on it, and any value other than
     * 1 or 2 falls to the default case.
     */
    public final int branch;
    public final int key;
    /**
     * Holds the selection callback in branches 0 and 1, or the mapping list in branch 2; invoke
     * casts it by branch.
     */
    public final Object slot2;
    /**
     * Holds the MutableState in branches 0 and 1, or the column-name array in branch 2.
     */
    public final Object slot1;

    /**
     * The branch 0 and branch 1 constructors take the same types in a different order, so
     * parameter order alone decides which branch a caller gets.
     */
    public ComposableLambda3(int key, MutableState state, Function1 onSelect) {
        this.branch = 0;
        this.key = key;
        this.slot1 = state;
        this.slot2 = onSelect;
    }

    public ComposableLambda3(int key, Function1 onSelect, MutableState state) {
        this.branch = 1;
        this.key = key;
        this.slot2 = onSelect;
        this.slot1 = state;
    }

    /**
     * Branch 2 captures data for the column resolver rather than composable state.
     */
    public ComposableLambda3(String[] columns, ArrayList mapping, int key) {
        this.branch = 2;
        this.slot1 = columns;
        this.slot2 = mapping;
        this.key = key;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        int branch = this.branch;
        go4 unit = go4.a;
        boolean shouldRun = true;
        int key = this.key;
        Object slot2 = this.slot2;
        Object slot1 = this.slot1;
        switch(branch) {
            case 2: {
                String[] columns = (String[])slot1;
                ArrayList mapping = (ArrayList)slot2;
                // In branch 2 the three invoke arguments are two boxed ints, used as start and
                // end, and a list.
                int start = (Integer) first;
                int end = (Integer) second;
                return AmbiguousColumnResolver.b(columns, mapping, key, start, end, (List)third);
            }
            case 1: {
                Function1 onSelect = (Function1)slot2;
                MutableState state = (MutableState)slot1;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope)first;
                Composer composer = (Composer)second;
                int changedFlags = (Integer) third;
                // The body may be skipped only when bit value 16 is set and bit value 1 is clear:
                // flags 16 gives shouldRun false, while 17 or 0 keeps it true.
                if ((changedFlags & 17) == 16) {
                    shouldRun = false;
                }

                // When the composer declines to execute, skipToGroupEnd keeps the composition's
                // group structure in step with the skipped body.
                if(composer.shouldExecute(shouldRun, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing is started only while a trace is in progress and is closed by
                        // the matching traceEventEnd below.
                        ComposerKt.traceEventStart(1271417698, changedFlags, -1, "com.example.app.feature.image.presentation.composables.ImageRct.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ImageRct.kt:197)");
                    }

                    // The click action is rebuilt only when onSelect changed or nothing has been
                    // remembered yet. In this branch the captured state is not checked.
                    boolean changed = composer.changed(onSelect);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion_2.getEmpty()) {
                        // Action code 6 is passed with the captured state and selection callback;
                        // the default branch uses code 3.
                        remembered = new ConfirmClickAction(6, state, onSelect);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onClick = (Function1) remembered;
                    // Passes null as the first argument, the remembered action, the captured key,
                    // and zero changed flags.
                    ImageRctComposables.RctModes(null, onClick, key, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }else {
                    composer.skipToGroupEnd();
                }
                // Composable branches return the shared unit value, because Function3 must return
                // an object.
                return unit;
            }

            // Handles branch 0.
            default: {
                MutableState state = (MutableState)slot1;
                Function1 onSelect = (Function1)slot2;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope)first;
                Composer composer = (Composer)second;
                int changedFlags = (Integer) third;
                if ((changedFlags & 17) == 16) {
                    shouldRun = false;
                }

                if(composer.shouldExecute(shouldRun, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1995833544, changedFlags, -1, "com.example.app.feature.image.presentation.composables.ImageFilter.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ImageFilter.kt:270)");
                    }

                    // The non-short-circuit | makes both changed calls run every time, so the
                    // composer records both values even when the first one already reports a
                    // change.
                    boolean changed = composer.changed(state) | composer.changed(onSelect);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion_2.getEmpty()) {
                        // Action code 3 distinguishes this click action from the code 6 action
                        // built in branch 1.
                        remembered = new ConfirmClickAction(3, state, onSelect);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onClick = (Function1) remembered;
                    ImageFilterComposableKt.RctModes(null, onClick, key, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
