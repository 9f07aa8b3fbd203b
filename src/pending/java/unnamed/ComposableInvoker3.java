/*
 * Captures the arguments for one of four composable calls and replays them when Compose invokes it
 * with a composer and a changed-flags integer. The kind field selects the call: 0 is the list
 * item, 1 the bottom sheet, 2 the navigation item, and any other value the pull-refresh indicator.
 * first and second are untyped and are cast according to kind, so a kind that does not match the
 * stored arguments throws ClassCastException.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker3 implements Function2 {
    /**
     * Selects the branch in invoke. Every value other than 0, 1 and 2 takes the default branch.
     */
    public final int kind;
    public final long argLong;
    public final Object first;
    public final Object second;
    public final int argInt;

    /**
     * Constructor for the cases where the second slot holds a lambda, as kinds 0 and 2 expect.
     */
    public ComposableInvoker3(long j4, Object obj, LambdaBase lambdaBase, int i, int i5) {
        this.kind = i5;
        this.argLong = j4;
        this.first = obj;
        this.second = lambdaBase;
        this.argInt = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument to invoke is passed straight through as the changed flags.
                return ListItemKt.e(this.argLong, (TypographyKeyTokens) this.first, (Function2) this.second, this.argInt, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                {
                    Composer composer = (Composer) obj;
                    // Unlike the other branches, this one ignores the incoming changed value. It
                    // uses the captured argInt with bit 1 ORed in and passes the result through
                    // updateChangedFlags.
                    BottomSheetHost.show((Uri) this.first, this.argLong, (Modifier) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.argInt | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                return NavigationItemKt.l(this.argLong, (Shape) this.first, (Function0) this.second, this.argInt, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PullRefreshIndicatorKt.e((PullRefreshState) this.first, this.argLong, (Modifier) this.second, this.argInt, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Constructor variant with the object first and a Modifier in the second slot, which matches
     * kind 1 and the default pull-refresh branch.
     */
    public ComposableInvoker3(Object obj, long j4, Modifier modifier, int i, int i5) {
        this.kind = i5;
        this.first = obj;
        this.argLong = j4;
        this.second = modifier;
        this.argInt = i;
    }
}
