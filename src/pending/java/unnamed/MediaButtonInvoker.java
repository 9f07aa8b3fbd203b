/*
 * Defers a composable media button call: it stores every argument, and when invoked with a
 * Composer and an int it calls the button function chosen by kind and returns that call's result.
 * One class covers all five buttons, so each branch passes the same stored values in the same
 * order.
 */
package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.material3.buttons.MuteButtonKt;
import androidx.media3.ui.compose.material3.buttons.PlayPauseButtonKt;
import androidx.media3.ui.compose.material3.buttons.SeekBackButtonKt;
import androidx.media3.ui.compose.material3.buttons.SeekForwardButtonKt;
import androidx.media3.ui.compose.material3.buttons.ShuffleButtonKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MediaButtonInvoker implements Function2
{
    public final Modifier modifier;
    public final long contentColor;
    public final Function3 contentSlot;
    public final IconButtonColors colors;
    public final Function1 onPlayerChange;
    /**
     * changedFlags and changedDefaultFlags go through as the two int arguments just before the
     * Composer in every branch.
     */
    public final int changedFlags;
    public final Function1 onClickAction;
    public final Player player;
    public final int changedDefaultFlags;
    /**
     * Selects the button: 0 mute, 1 play/pause, 2 seek back, 3 seek forward, anything else
     * shuffle.
     */
    public final int kind;
    
    /**
     * Arguments are stored as given and never reassigned, so repeated invocations pass identical
     * values and differ only in the Composer and int supplied at call time.
     */
    public MediaButtonInvoker(final Player player, final Modifier modifier, final Function1 onClickAction, final Function3 contentSlot, final IconButtonColors colors, final long contentColor, final Function1 onPlayerChange, final int changedFlags, final int changedDefaultFlags, final int kind) {
        this.kind = kind;
        this.player = player;
        this.modifier = modifier;
        this.onClickAction = onClickAction;
        this.contentSlot = contentSlot;
        this.colors = colors;
        this.contentColor = contentColor;
        this.onPlayerChange = onPlayerChange;
        this.changedFlags = changedFlags;
        this.changedDefaultFlags = changedDefaultFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                // The default branch also takes kind values outside 0 to 3, such as 4 or -1, so an
                // unexpected kind draws a shuffle button without any error.
                return ShuffleButtonKt.a(this.player, this.modifier, this.onClickAction, this.contentSlot, this.colors, this.contentColor, this.onPlayerChange, this.changedFlags, this.changedDefaultFlags, (Composer)o, (int)o2);
            }
            case 3: {
                return SeekForwardButtonKt.b(this.player, this.modifier, this.onClickAction, this.contentSlot, this.colors, this.contentColor, this.onPlayerChange, this.changedFlags, this.changedDefaultFlags, (Composer)o, (int)o2);
            }
            case 2: {
                return SeekBackButtonKt.b(this.player, this.modifier, this.onClickAction, this.contentSlot, this.colors, this.contentColor, this.onPlayerChange, this.changedFlags, this.changedDefaultFlags, (Composer)o, (int)o2);
            }
            case 1: {
                return PlayPauseButtonKt.a(this.player, this.modifier, this.onClickAction, this.contentSlot, this.colors, this.contentColor, this.onPlayerChange, this.changedFlags, this.changedDefaultFlags, (Composer)o, (int)o2);
            }
            case 0: {
                return MuteButtonKt.b(this.player, this.modifier, this.onClickAction, this.contentSlot, this.colors, this.contentColor, this.onPlayerChange, this.changedFlags, this.changedDefaultFlags, (Composer)o, (int)o2);
            }
        }
    }
}
