/*
 * One Function2 implementation shared by seven call sites. Each call site has its own constructor,
 * which fixes caseIndex and packs its arguments into the generic slots arg0 to arg6, the loading
 * boolean and changedFlags. invoke reads caseIndex, casts each slot back to the type that
 * constructor stored there, and forwards everything to the matching composable or library
 * function. The slot layout differs from constructor to constructor, so invoke must read each slot
 * exactly as its constructor filled it. A mismatch shows up only as a ClassCastException when
 * invoke runs. All fields are final, so one instance always repeats the same call.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.MutableWindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda2
implements Function2 {
    /**
     * Generic slot whose type depends on caseIndex, for example a FrameMenuState in case 0 and a
     * RangeSliderState in case 5.
     */
    public final Object arg1;
    public final Object arg3;
    /**
     * Integer passed back into the target call. Cases 0, 1 and 6 set its low bit before
     * updateChangedFlags, while cases 2 to 5 pass it unchanged.
     */
    public final int changedFlags;
    /**
     * Chooses the branch in invoke. Only the constructors set it, with values 0 to 6, and 6 falls
     * to the default branch.
     */
    public final int caseIndex;
    public final Object arg2;
    /**
     * The single boolean each target takes, whatever it means there: the constructor parameter is
     * called saving for the frame menu and enabled for the others.
     */
    public final boolean loading;
    public final Object arg4;
    public final Object arg0;
    public final Object arg5;
    public final Object arg6;

    /**
     * Frame menu call (case 0). The state goes to arg1, the three callbacks to arg3, arg2 and
     * arg4, the modifier to arg6, and the two list states to arg0 and arg5.
     */
    public ComposableLambda2(FrameMenuState frameMenuState, boolean saving, Function1 function1, Function1 function12, Function1 function13, Modifier modifier, LazyListState lazyListState, LazyListState lazyListState2, int n) {
        this.caseIndex = 0;
        this.arg1 = frameMenuState;
        this.loading = saving;
        this.arg3 = function1;
        this.arg2 = function12;
        this.arg4 = function13;
        this.arg6 = modifier;
        this.arg0 = lazyListState;
        this.arg5 = lazyListState2;
        this.changedFlags = n;
    }

    /**
     * The two arguments mean different things per case. Case 3 receives a SubcomposeMeasureScope
     * and Constraints; every other case receives a Composer and an Integer. Cases 0, 1 and 6
     * return Unit, and the rest return whatever the library call returns.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        int n2 = this.changedFlags;
        Object object3 = this.arg6;
        Object object4 = this.arg5;
        Object object5 = this.arg0;
        Object object6 = this.arg4;
        Object object7 = this.arg2;
        Object object8 = this.arg3;
        Object object9 = this.arg1;
        switch (n) {
            // Frame menu: calls FrameKt.frameMenu again with the stored arguments. The incoming
            // Integer is unboxed but unused; only the stored flags matter.
            case 0: {
                FrameMenuState frameMenuState = (FrameMenuState)object9;
                Function1 function1 = (Function1)object8;
                Function1 function12 = (Function1)object7;
                Function1 function13 = (Function1)object6;
                Modifier modifier = (Modifier)object3;
                LazyListState lazyListState = (LazyListState)object5;
                LazyListState lazyListState2 = (LazyListState)object4;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // Example: stored flags 6 become 6 | 1 = 7 before updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(n2 | 1);
                FrameKt.frameMenu(frameMenuState, this.loading, function1, function12, function13, modifier, lazyListState, lazyListState2, composer, flags);
                return unit;
            }
            // White balance list: the same pattern as case 0, for HomeMenuKt.WhiteBalanceList,
            // with loading placed after the Function0 argument.
            case 1: {
                LazyListState lazyListState = (LazyListState)object5;
                List list = (List)object9;
                SelectionState selectionState = (SelectionState)object7;
                Function1 function1 = (Function1)object8;
                SelectionState selectionState2 = (SelectionState)object6;
                Function0 function0 = (Function0)object4;
                Modifier modifier = (Modifier)object3;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(n2 | 1);
                HomeMenuKt.WhiteBalanceList(lazyListState, list, selectionState, function1, selectionState2, function0, this.loading, modifier, composer, flags);
                return unit;
            }
            // Icon button: passes the stored flags and the incoming Integer to IconButtonKt.q as
            // separate arguments.
            case 2: {
                Function0 function0 = (Function0)object9;
                Modifier modifier = (Modifier)object3;
                Shape shape = (Shape)object8;
                IconButtonColors iconButtonColors = (IconButtonColors)object7;
                BorderStroke borderStroke = (BorderStroke)object6;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)object5;
                Function2 function2 = (Function2)object4;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return IconButtonKt.q(function0, modifier, this.loading, shape, iconButtonColors, borderStroke, mutableInteractionSource, function2, this.changedFlags, composer, intValue);
            }
            // Scaffold measuring: arg6 holds the content-padding object here, and the measure
            // scope and constraints arrive as the invoke arguments.
            case 3: {
                Function2 function2 = (Function2)object9;
                Function2 function22 = (Function2)object8;
                Function2 function23 = (Function2)object7;
                WindowInsets windowInsets = (WindowInsets)object6;
                _ScaffoldLayout$contentPadding$1$1 contentPadding = (_ScaffoldLayout$contentPadding$1$1)object3;
                Function2 function24 = (Function2)object5;
                Function3 function3 = (Function3)object4;
                SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope)object;
                Constraints constraints = (Constraints)object2;
                return ScaffoldKt.i(function2, function22, function23, this.changedFlags, this.loading, windowInsets, contentPadding, function24, function3, subcomposeMeasureScope, constraints);
            }
            // Scaffold: loading and changedFlags lead ScaffoldKt.l's argument list, in the same
            // order as this case's constructor.
            case 4: {
                Function2 function2 = (Function2)object9;
                Function3 function3 = (Function3)object8;
                Function2 function22 = (Function2)object7;
                MutableWindowInsets mutableWindowInsets = (MutableWindowInsets)object6;
                Function2 function23 = (Function2)object3;
                Function3 function32 = (Function3)object5;
                ScaffoldState scaffoldState = (ScaffoldState)object4;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return ScaffoldKt.l(this.loading, this.changedFlags, function2, function3, function22, mutableWindowInsets, function23, function32, scaffoldState, composer, intValue);
            }
            // Range slider: here the first constructor argument, the Modifier, sits in arg6, and
            // the RangeSliderState sits in arg1.
            case 5: {
                Modifier modifier = (Modifier)object3;
                RangeSliderState rangeSliderState = (RangeSliderState)object9;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)object8;
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource)object7;
                Function3 function3 = (Function3)object6;
                Function3 function32 = (Function3)object5;
                Function3 function33 = (Function3)object4;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return SliderKt.d(modifier, rangeSliderState, this.loading, mutableInteractionSource, mutableInteractionSource2, function3, function32, function33, this.changedFlags, composer, intValue);
            }
            // caseIndex 6, the top app bar, lands here. Any unexpected index lands here too and
            // fails on the casts.
            default: {
                Function0 function0 = (Function0)object9;
                MediaType2 mediaType2 = (MediaType2)object8;
                Function0 function02 = (Function0)object7;
                Function0 function03 = (Function0)object6;
                Function0 function04 = (Function0)object5;
                Function0 function05 = (Function0)object4;
                Modifier modifier = (Modifier)object3;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(n2 | 1);
                TopAppBarKt.topAppBar(function0, mediaType2, function02, this.loading, function03, function04, function05, modifier, composer, flags);
                return unit;
            }
        }
    }

    /**
     * White balance list call (case 1). Here the list state goes to arg0 and the list to arg1.
     */
    public ComposableLambda2(LazyListState lazyListState, List list, SelectionState selectionState, Function1 function1, SelectionState selectionState2, Function0 function0, boolean enabled, Modifier modifier, int n) {
        this.caseIndex = 1;
        this.arg0 = lazyListState;
        this.arg1 = list;
        this.arg2 = selectionState;
        this.arg3 = function1;
        this.arg4 = selectionState2;
        this.arg5 = function0;
        this.loading = enabled;
        this.arg6 = modifier;
        this.changedFlags = n;
    }

    /**
     * Range slider call (case 5). The two interaction sources go to arg3 and arg2, and the three
     * Function3 values go to arg4, arg0 and arg5.
     */
    public ComposableLambda2(Modifier modifier, RangeSliderState rangeSliderState, boolean enabled, MutableInteractionSource mutableInteractionSource, MutableInteractionSource mutableInteractionSource2, Function3 function3, Function3 function32, Function3 function33, int n) {
        this.caseIndex = 5;
        this.arg6 = modifier;
        this.arg1 = rangeSliderState;
        this.loading = enabled;
        this.arg3 = mutableInteractionSource;
        this.arg2 = mutableInteractionSource2;
        this.arg4 = function3;
        this.arg0 = function32;
        this.arg5 = function33;
        this.changedFlags = n;
    }

    /**
     * Top app bar call (caseIndex 6, handled by the default branch). The MediaType2 goes to arg3,
     * between callback slots.
     */
    public ComposableLambda2(Function0 function0, MediaType2 mediaType2, Function0 function02, boolean enabled, Function0 function03, Function0 function04, Function0 function05, Modifier modifier, int n) {
        this.caseIndex = 6;
        this.arg1 = function0;
        this.arg3 = mediaType2;
        this.arg2 = function02;
        this.loading = enabled;
        this.arg4 = function03;
        this.arg0 = function04;
        this.arg5 = function05;
        this.arg6 = modifier;
        this.changedFlags = n;
    }

    /**
     * Icon button call (case 2). The Function2 goes to arg5 and the interaction source to arg0.
     */
    public ComposableLambda2(Function0 function0, Modifier modifier, boolean enabled, Shape shape, IconButtonColors iconButtonColors, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, Function2 function2, int n) {
        this.caseIndex = 2;
        this.arg1 = function0;
        this.arg6 = modifier;
        this.loading = enabled;
        this.arg3 = shape;
        this.arg2 = iconButtonColors;
        this.arg4 = borderStroke;
        this.arg0 = mutableInteractionSource;
        this.arg5 = function2;
        this.changedFlags = n;
    }

    /**
     * Scaffold measuring call (case 3). Unlike the Composer cases, changedFlags here is an
     * ordinary parameter in fourth position.
     */
    public ComposableLambda2(Function2 function2, Function2 function22, Function2 function23, int n, boolean enabled, WindowInsets windowInsets, _ScaffoldLayout$contentPadding$1$1 contentPadding, Function2 function24, Function3 function3) {
        this.caseIndex = 3;
        this.arg1 = function2;
        this.arg3 = function22;
        this.arg2 = function23;
        this.changedFlags = n;
        this.loading = enabled;
        this.arg4 = windowInsets;
        this.arg6 = contentPadding;
        this.arg0 = function24;
        this.arg5 = function3;
    }

    /**
     * Scaffold call (case 4). loading and changedFlags are the first two parameters, and the
     * ScaffoldState goes to arg5.
     */
    public ComposableLambda2(boolean enabled, int n, Function2 function2, Function3 function3, Function2 function22, MutableWindowInsets mutableWindowInsets, Function2 function23, Function3 function32, ScaffoldState scaffoldState) {
        this.caseIndex = 4;
        this.loading = enabled;
        this.changedFlags = n;
        this.arg1 = function2;
        this.arg3 = function3;
        this.arg2 = function22;
        this.arg4 = mutableWindowInsets;
        this.arg6 = function23;
        this.arg0 = function32;
        this.arg5 = scaffoldState;
    }
}
