/*
 * Function1 that calls one of two static SearchBarDefaults methods, chosen by kind. It passes the
 * stored label, enabled flag and hint, plus the semantics receiver it is called with.
 */
package unnamed;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SearchBarSemanticsAction implements Function1 {
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final String hint;

    public SearchBarSemanticsAction(String label, boolean enabled, String hint, int kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.hint = hint;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 calls c and any other kind calls g. An argument that is not a
        // SemanticsPropertyReceiver fails the cast with ClassCastException.
        switch (kind) {
            case 0: {
                String hint = this.hint;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p1;
                return SearchBarDefaults.c(label, enabled, hint, receiver);
            }
            default: {
                String hint = this.hint;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p1;
                return SearchBarDefaults.g(label, enabled, hint, receiver);
            }
        }
    }
}
