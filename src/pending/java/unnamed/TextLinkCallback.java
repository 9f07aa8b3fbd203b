/*
 * Adapts two different callbacks to one Function1 type. The kind chosen at construction selects
 * which static helper gets the stored scope, the stored function and the argument given to invoke.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class TextLinkCallback implements Function1 {
    public final int kind;
    public final TextLinkScope scope;
    public final Function1 function;

    public TextLinkCallback(TextLinkScope clss, Function1 function, int kind) {
        this.kind = kind;
        this.scope = clss;
        this.function = function;
    }

    @Override
    public final Object invoke(Object callbackData) {
        int kind = this.kind;
        Function1 function = this.function;
        TextLinkScope scope = this.scope;
        // Kind 0 casts the argument to TextLayoutResult, and every other kind casts it to
        // DisposableEffectScope, so an argument of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return BasicTextKt.g(scope, function, (TextLayoutResult) callbackData);
            default:
                return TextLinkScope.c(scope, function, (DisposableEffectScope) callbackData);
        }
    }
}
