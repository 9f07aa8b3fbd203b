/*
 * Zero-argument Kotlin function that defers one of three Compose library calls until it is
 * invoked. Each constructor stores a fixed kind (0, 1 or 2), up to three objects and a boolean in
 * shared untyped fields. invoke switches on kind and casts the fields back to the types that
 * constructor accepted, so kind and field contents must stay paired.
 */
package unnamed;

import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material.pullrefresh.PullRefreshStateKt;
import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeThunk implements Function0 {
    /**
     * Set only by the constructors. It picks the branch taken in invoke.
     */
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * kind 0 layout: first is the MutableState, second the text, third the Function1 and flag the
     * label boolean.
     */
    public ComposeThunk(MutableState mutableState, String newText, Function1 onValueChange, boolean hasLabel) {
        super();
        this.kind = 0;
        this.first = mutableState;
        this.second = newText;
        this.third = onValueChange;
        this.flag = hasLabel;
    }

    /**
     * kind 1 layout: flag is isSelected, and first, second and third hold the two TextStyles and
     * the State, in that order.
     */
    public ComposeThunk(boolean isSelected, TextStyle unselectedTextStyle, TextStyle smallTextStyle, State selectedTextStyle) {
        super();
        this.kind = 1;
        this.flag = isSelected;
        this.first = unselectedTextStyle;
        this.second = smallTextStyle;
        this.third = selectedTextStyle;
    }

    /**
     * kind 2 layout: first is the PullRefreshState, flag the threshold boolean, and second and
     * third the two FloatHolders.
     */
    public ComposeThunk(PullRefreshState pullRefreshState, boolean thresholdReached, FloatHolder threshold, FloatHolder onRefresh) {
        super();
        this.kind = 2;
        this.first = pullRefreshState;
        this.flag = thresholdReached;
        this.second = threshold;
        this.third = onRefresh;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.i((MutableState) this.first, (String) this.second, (Function1) this.third, this.flag);
            case 1:
                return NavigationItemKt.p(this.flag, (TextStyle) this.first, (TextStyle) this.second, (State) this.third);
            // Reached for kind 2. Arguments go out in the order the kind-2 constructor stored
            // them.
            default:
                return PullRefreshStateKt.a((PullRefreshState) this.first, this.flag, (FloatHolder) this.second, (FloatHolder) this.third);
        }
    }

}
