/*
 * Function2 that holds two ints and a long, and when called with a Composer and an Integer of
 * changed flags passes them to one of two static functions of
 * DefaultTextContextMenuDropdownProvider_androidKt, chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DropdownComposable implements Function2 {
    public final int kind;
    public final int first;
    public final long value;
    public final int second;

    /**
     * Argument order differs from field order: kind is the third argument and value the fourth.
     */
    public DropdownComposable(int first, int second, int kind, long value) {
        this.kind = kind;
        this.first = first;
        this.value = value;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        // kind 0 calls l and every other kind calls a, both with first, value and second in that
        // order.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArgument;
                int changed = (Integer) changedArgument;
                return DefaultTextContextMenuDropdownProvider_androidKt.l(this.first, this.value, this.second, composer, changed);
            }
            default: {
                Composer composer = (Composer) composerArgument;
                int changed = (Integer) changedArgument;
                return DefaultTextContextMenuDropdownProvider_androidKt.a(this.first, this.value, this.second, composer, changed);
            }
        }
    }
}
