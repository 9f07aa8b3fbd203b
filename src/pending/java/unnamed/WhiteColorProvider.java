/*
 * Singleton Function1 that returns Compose white as a boxed Color for every input. The argument
 * must still cast to MediaType3, or a ClassCastException is thrown.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function1;

public final class WhiteColorProvider implements Function1 {
    public static final WhiteColorProvider INSTANCE;

    @Override
    public final Object invoke(Object p1) {
        MediaType3 mediaType = (MediaType3) p1;
        return Color.box_impl(Color.Companion.getWhite_0d7_KjU());
    }

    static {
        INSTANCE = new WhiteColorProvider();
    }
}
