/*
 * No-argument action that calls one of four static search bar functions with the stored scope and
 * SearchBarState and returns that call's result. The function is chosen by kind.
 */
package unnamed;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;

import kotlin.jvm.functions.Function0;

public final class SearchBarAction implements Function0 {
    public final int kind;
    public final SearchBarState state;

    public final ko0 scope;

    public SearchBarAction(ko0 coroutineScope, SearchBarState searchBarState, int i2) {
        this.kind = i2;
        this.scope = coroutineScope;
        this.state = searchBarState;
    }

    /**
     * Fixes kind at 0, which is the same as passing 0 to the three-argument constructor.
     */
    public SearchBarAction(ko0 coroutineScope, SearchBarState searchBarState) {
        this.kind = 0;
        this.state = searchBarState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 each have their own branch; any other value, negatives included,
        // reaches the last one.
        switch (this.kind) {
            case 0:
                return SearchBarDefaults.a(this.scope, this.state);
            case 1:
                return SearchBarKt.i(this.scope, this.state);
            case 2:
                return SearchBarKt.r(this.scope, this.state);
            default:
                return SearchBarKt.u(this.scope, this.state);
        }
    }
}
