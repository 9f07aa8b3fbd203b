/*
 * Immutable screen state holding an optional Player and a tooltip flag, with value equality. The
 * static copy helper rebuilds a state, taking each field either from its arguments or from the
 * original, as chosen by a bitmask.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class ScreenState9 {
    public final Player player;
    public final boolean showLivePhotoLongPressTooltip;

    public ScreenState9(Player player, boolean showLivePhotoLongPressTooltip) {
        this.player = player;
        this.showLivePhotoLongPressTooltip = showLivePhotoLongPressTooltip;
    }

    /**
     * A set bit in mask keeps the original value: bit 1 keeps player and bit 2 keeps the tooltip
     * flag. For example, mask 3 returns the original values and ignores exoPlayer and showTooltip,
     * while mask 0 uses both arguments.
     */
    public static ScreenState9 copy(ScreenState9 screenState9, ExoPlayer exoPlayer, boolean showTooltip, int mask) {
        Player player = exoPlayer;
        if ((mask & 1) != 0) {
            player = screenState9.player;
        }
        boolean showTooltip2 = showTooltip;
        if ((mask & 2) != 0) {
            showTooltip2 = screenState9.showLivePhotoLongPressTooltip;
        }
        // Calling getClass on the original before any use makes a null original throw here.
        screenState9.getClass();
        return new ScreenState9(player, showTooltip2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState9)) {
            return false;
        }
        ScreenState9 screenState9 = (ScreenState9) obj;
        Player player = screenState9.player;
        Player player2 = this.player;
        // Two null players count as equal; a null and a non-null player never do.
        if (player2 == null) {
            if (player != null) {
                return false;
            }
        } else if (player == null || !player2.equals(player)) {
            return false;
        }
        return this.showLivePhotoLongPressTooltip == screenState9.showLivePhotoLongPressTooltip;
    }

    @Override
    public final int hashCode() {
        Player player = this.player;
        // Computed as player hash times 31 plus the boolean hash, with 0 used for a null player.
        return Boolean.hashCode(this.showLivePhotoLongPressTooltip) + ((player == null ? 0 : player.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Screen(player=");
        Player player = this.player;
        // A non-null player is printed wrapped as "ScreenPlayer(content=...)".
        sb.append(player == null ? "null" : "ScreenPlayer(content=" + player + ")");
        sb.append(", showLivePhotoLongPressTooltip=");
        sb.append(this.showLivePhotoLongPressTooltip);
        sb.append(")");
        return sb.toString();
    }
}
