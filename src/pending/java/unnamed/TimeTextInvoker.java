/*
 * Captures the arguments of a TimeText composable call and replays them on each invoke with the
 * Composer and change mask it receives. The constructor used fixes the variant and the type stored
 * in format, and invoke casts format back to that type.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.material3.indicator.TimeFormat;
import androidx.media3.ui.compose.material3.indicator.TimeTextKt;

import kotlin.jvm.functions.Function2;

public final class TimeTextInvoker implements Function2 {
    // 0 calls TimeTextKt.c with a String, otherwise TimeTextKt.d with a TimeFormat.
    public final int variant;
    public final Player player;
    public final Modifier modifier;

    /**
     * A String for variant 0, a TimeFormat for variant 1.
     */
    public final Object format;
    public final long position;

    public final CoroutineScope style;
    public final int changed;

    public final int defaults;

    /**
     * Variant 0: format is a String and precedes position, matching TimeTextKt.c.
     */
    public TimeTextInvoker(Player player, Modifier modifier, String format, long position, CoroutineScope style, int changed, int defaults) {
        this.variant = 0;
        this.player = player;
        this.modifier = modifier;
        this.format = format;
        this.position = position;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }
    /**
     * Variant 1: position comes before the TimeFormat, matching TimeTextKt.d.
     */
    public TimeTextInvoker(Player player, Modifier modifier, long position, TimeFormat format, CoroutineScope style, int changed, int defaults) {
        this.variant = 1;
        this.player = player;
        this.modifier = modifier;
        this.position = position;
        this.format = format;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.variant) {
            case 0:
                // The captured changed and defaults go before the Composer and the boxed Integer
                // from invoke; a null second argument throws NullPointerException on unboxing.
                return TimeTextKt.c(this.player, this.modifier, ((String)this.format), this.position, this.style, this.changed, this.defaults, ((Composer)arg0), ((Integer)arg1).intValue());
            default:
                return TimeTextKt.d(this.player, this.modifier, this.position, ((TimeFormat)this.format), this.style, this.changed, this.defaults, ((Composer)arg0), ((Integer)arg1).intValue());
        }
    }
}
