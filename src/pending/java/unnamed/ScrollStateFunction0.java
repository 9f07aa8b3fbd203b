/*
 * Reads one boolean from a ScrollState on demand, and the kind set at construction chooses which
 * static ScrollState helper is asked.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final class ScrollStateFunction0 implements Function0 {
    public final int kind;
    public final ScrollState scrollState;

    public ScrollStateFunction0(ScrollState scrollState, int kind){
        this.kind = kind;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ScrollState scrollState = this.scrollState;
        boolean result = false;
        Object rawResult;
        // Kind 0 calls ScrollState.c and every other kind ScrollState.a; the boolean is boxed as
        // the Object result, and the state is read afresh on each call.
        switch (kind) {
            case 0:
                {
                    result = ScrollState.c(scrollState);
                    rawResult = result;
                    return rawResult;
                }
            default:
                {
                    result = ScrollState.a(scrollState);
                    rawResult = result;
                    return rawResult;
                }
        }
    }
}
