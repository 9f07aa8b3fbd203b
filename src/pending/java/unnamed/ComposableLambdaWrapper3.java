/*
 * Function2 that stores two flags, a Modifier and changed flags, and on invoke calls one of eight
 * composables picked by kind, passing the Composer it receives. The constructors set kind
 * differently: the first fixes 1, the third fixes 5, and the second takes it as an argument. Their
 * parameter orders also differ.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper3 implements Function2 {

    /**
     * Selects the branch in invoke: 0 to 6 each pick a specific composable, and any other value
     * falls to the default.
     */
    public final int kind;
    public final boolean flagA;
    public final int flagB;
    public final Modifier modifier;
    public final int changedFlags;

    public ComposableLambdaWrapper3(boolean flagA, int flagB, Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.flagA = flagA;
        this.flagB = flagB;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        go4 unit = go4.a;
        // The low bit of changedFlags is set before the value goes through updateChangedFlags; for
        // changedFlags 4 the input is 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        boolean flagA = this.flagA;
        int flagB = this.flagB;
        // The second argument is unboxed and discarded, so it must be a non-null Integer or the
        // cast throws.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                AdjustmentComposables.AdjustmentTab(flagA, modifier, composer, flagB, updateChangedFlags);
                break;
            case 1:
                CameraComposables.countDownTimerOverlay(flagA, modifier, composer, flagB, updateChangedFlags);
                break;
            case 2:
                FilterMenuKt.FavoriteTab(flagA, modifier, composer, flagB, updateChangedFlags);
                break;
            case 3:
                PlaygroundKt.Tab(flagA, modifier, composer, flagB, updateChangedFlags);
                break;
            case 4:
                ProPresentationKt.paymentMethod(flagA, modifier, composer, flagB, updateChangedFlags);
                break;
            case 5:
                // Kind 5 differs from the others: the low bit is set on flagB and that value is
                // updated, and the raw changedFlags go last.
                ProfileKt.WorkSelection(flagA, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flagB | 1), this.changedFlags);
                break;
            case 6:
                ProfileKt.Tab(flagA, modifier, composer, flagB, updateChangedFlags);
                break;
            default:
                ImageTextComposables.tab(flagA, modifier, composer, flagB, updateChangedFlags);
                break;
        }
        // go4.a is returned for every kind.
        return unit;
    }

    public ComposableLambdaWrapper3(int flagB, int changedFlags, Modifier modifier, boolean flagA, int kind) {
        this.kind = kind;
        this.flagB = flagB;
        this.flagA = flagA;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public ComposableLambdaWrapper3(boolean flagA, Modifier modifier, int flagB, int changedFlags) {
        this.kind = 5;
        this.flagA = flagA;
        this.modifier = modifier;
        this.flagB = flagB;
        this.changedFlags = changedFlags;
    }
}
