/*
 * Wraps a media3 Player so it can serve as a value. Equality, hash code and text all come from the
 * wrapped player, so two wrappers around the same player compare equal.
 */
package unnamed;

import androidx.media3.common.Player;

public final class ScreenPlayer {
    public final Player player;

    public ScreenPlayer(Player player) {
        this.player = player;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ScreenPlayer) {
            Player o = ((ScreenPlayer)obj).player;
            if (java.util.Objects.equals(this.player, o)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.player.hashCode();
    }

    @Override
    public final String toString() {
        return "ScreenPlayer(content=" + this.player + ")";
    }
}
