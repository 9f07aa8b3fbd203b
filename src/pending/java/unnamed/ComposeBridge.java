/*
 * Implements the two-argument function Compose calls with a Composer and a changed-flags integer,
 * choosing by mode among three composable calls. Mode 0 forwards all eleven stored values, both
 * stored masks and the incoming composer and flags to ComposableLambdaImpl.r; mode 1 casts the
 * values to the parameters of ImageScreen, and any other mode to those of Profile. In both screen
 * cases the stored function object becomes the first argument, the stored masks are normalized
 * first, and the incoming flags are unboxed but not forwarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBridge implements Function2 {
    public final int mode;
    public final BaseFunction function;
    /**
     * The eleven values are untyped and their meaning depends on mode; the cases below cast them,
     * so a value of the wrong type for its mode fails with ClassCastException at invoke.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    public final Object arg9;
    public final Object arg10;
    /**
     * Stored change masks; mode 0 passes them as they are, while the screen cases normalize them
     * first.
     */
    public final int changedLow;
    public final int changedHigh;

    /**
     * The function is declared as BaseFunction but is cast by mode to a ComposableLambdaImpl or a
     * Function0.
     */
    public ComposeBridge(BaseFunction function, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, int changedLow, int changedHigh, int mode) {
        this.mode = mode;
        this.function = function;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
        this.changedLow = changedLow;
        this.changedHigh = changedHigh;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentMode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        int high = this.changedHigh;
        int low = this.changedLow;
        Object value10 = this.arg10;
        Object value9 = this.arg9;
        Object value8 = this.arg8;
        Object value7 = this.arg7;
        Object value6 = this.arg6;
        Object value5 = this.arg5;
        Object value4 = this.arg4;
        Object value3 = this.arg3;
        Object value2 = this.arg2;
        Object value1 = this.arg1;
        Object value0 = this.arg0;
        Object target = this.function;
        switch (currentMode) {
            case 0:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) target;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return ComposableLambdaImpl.r(composableLambdaImpl, this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.changedLow, this.changedHigh, composer, intValue);
            case 1:
                Function0 imageAction = (Function0) target;
                ImageScreenState imageState = (ImageScreenState) value0;
                String firstText = (String) value1;
                String secondText = (String) value2;
                Function1 firstCallback = (Function1) value3;
                Function0 secondAction = (Function0) value4;
                Function1 secondCallback = (Function1) value5;
                Function1 thirdCallback = (Function1) value6;
                Function0 thirdAction = (Function0) value7;
                String thirdText = (String) value8;
                Function0 fourthAction = (Function0) value9;
                Modifier modifier = (Modifier) value10;
                Composer imageComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The lowest bit of the first mask is set before updateChangedFlags normalizes it,
                // so a stored 6 becomes 7; the second mask only goes through normalization. The
                // screen's own result is dropped and Unit is returned.
                ImageScreenKt.ImageScreen(imageAction, imageState, firstText, secondText, firstCallback, secondAction, secondCallback, thirdCallback, thirdAction, thirdText, fourthAction, modifier, imageComposer, RecomposeScopeImplKt.updateChangedFlags(low | 1), RecomposeScopeImplKt.updateChangedFlags(high));
                return unit;
            default:
                Function0 profileAction1 = (Function0) target;
                Function0 profileAction2 = (Function0) value0;
                Function0 profileAction3 = (Function0) value1;
                Function0 profileAction4 = (Function0) value2;
                Function0 profileAction5 = (Function0) value3;
                Function0 profileAction6 = (Function0) value4;
                Function0 profileAction7 = (Function0) value5;
                Function0 profileAction8 = (Function0) value6;
                Function1 profileCallback1 = (Function1) value7;
                Function1 profileCallback2 = (Function1) value8;
                Function0 profileAction9 = (Function0) value9;
                Modifier profileModifier = (Modifier) value10;
                Composer profileComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same flag handling as the image case, with the target as the first of nine
                // actions, followed by two callbacks and a modifier.
                ProfileKt.Profile(profileAction1, profileAction2, profileAction3, profileAction4, profileAction5, profileAction6, profileAction7, profileAction8, profileCallback1, profileCallback2, profileAction9, profileModifier, profileComposer, RecomposeScopeImplKt.updateChangedFlags(low | 1), RecomposeScopeImplKt.updateChangedFlags(high));
                return unit;
        }
    }
}
