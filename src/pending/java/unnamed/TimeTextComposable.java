/*
 * Restartable function Compose calls with a Composer and a changed-flags integer to reach a Media3
 * TimeText composable: kind 0 calls TimeTextKt.f and any other kind TimeTextKt.b, each with the
 * stored player, modifier, position, style and both stored flag values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.material3.indicator.TimeTextKt;

import kotlin.jvm.functions.Function2;

public final class TimeTextComposable implements Function2 {
    public final int kind;
    public final Player player;
    public final Modifier modifier;
    public final TimeDisplayStyle timeTextStyle;
    public final long position;
    public final int changedFlags2;
    public final int changedFlags;

    public TimeTextComposable(Player player, Modifier modifier, long position, TimeDisplayStyle timeTextStyle, int changedValue, int changedValue2, int kind) {
        this.kind = kind;
        this.player = player;
        this.modifier = modifier;
        this.position = position;
        this.timeTextStyle = timeTextStyle;
        // The first int parameter is kept as changedFlags and passed before changedFlags2,
        // whatever the field order.
        this.changedFlags = changedValue;
        this.changedFlags2 = changedValue2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                // This value comes fresh from each invoke, unlike the two stored flags.
                int changed = ((Integer) arg2).intValue();
                return TimeTextKt.f(player, modifier, position, timeTextStyle, changedFlags, changedFlags2, composer, changed);
            }
            default: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                return TimeTextKt.b(player, modifier, position, timeTextStyle, changedFlags, changedFlags2, composer, changed);
            }
        }
    }
}
