/*
 * Reads a float from a ScrollNode each time it is invoked: mode 0 calls ScrollNode.b, any other
 * mode calls ScrollNode.d, and the value comes back boxed as a Float.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;

import kotlin.jvm.functions.Function0;

public final class ScrollNodeValueSupplier implements Function0 {

    public final ScrollNode node;

    public ScrollNodeValueSupplier(ScrollNode node, int i) {
        this.mode = i;
        this.node = node;
    }
    public final int mode;

    @Override
    public final Object invoke()
    {
        switch (mode) {
            case 0: {
                return Float.valueOf(ScrollNode.b(node));
            }
            default: {
                return Float.valueOf(ScrollNode.d(node));
            }
        }
    }
}
