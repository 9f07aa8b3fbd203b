/*
 * Captures a text field decorator node and an index as a no-argument function, deferring a call to
 * one of two static node helpers until invoke runs.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.jvm.functions.Function0;

public final class SwitchedFunction0 implements Function0 {
    public final int mode;
    public final TextFieldDecoratorModifierNode node;
    public final int index;

    public SwitchedFunction0(final TextFieldDecoratorModifierNode node, final int index, final int mode) {
        this.mode = mode;
        this.node = node;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        final int index = this.index;
        final TextFieldDecoratorModifierNode node = this.node;
        // Only mode 0 calls q; every other mode calls y with the same node and index.
        switch (mode) {
            case 0: {
                return TextFieldDecoratorModifierNode.q(node, index);
            }
        }
        return TextFieldDecoratorModifierNode.y(node, index);
    }
}
