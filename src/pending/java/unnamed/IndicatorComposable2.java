/*
 * Compose callback that, given a Composer and the changed flags, renders one of two media
 * indicators for a Player: variant 0 calls the progress indicator function, any other value the
 * time text function. Both get the same captured player, count, scope, content lambda and flag
 * values, so one class serves as the recompose lambda for either indicator.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.indicators.ProgressIndicatorKt;
import androidx.media3.ui.compose.indicators.TimeTextKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IndicatorComposable2 implements Function2 {
    public final Player player;
    public final int count;
    public final ko0 scope;
    public final Function3 content;
    public final int changedFlags;
    public final int defaultFlags;
    // Selects which indicator is recomposed
    public final int variant;

    public IndicatorComposable2(Player player, int count, ko0 scope, Function3 content, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.player = player;
        this.count = count;
        this.scope = scope;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                Composer composer = (Composer)composerArg;
                // Compose passes the changed value boxed as an Integer; it is unboxed before
                // forwarding.
                int changed = (Integer)changedArg;
                return ProgressIndicatorKt.a(player, count, scope, content, changedFlags, defaultFlags, composer, changed);
            default:
                Composer textComposer = (Composer)composerArg;
                int textChanged = (Integer)changedArg;
                return TimeTextKt.a(player, count, scope, content, changedFlags, defaultFlags, textComposer, textChanged);
        }
    }
}
