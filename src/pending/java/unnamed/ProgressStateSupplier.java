/*
 * No-argument function that passes the stored Player and progress state to one of three static
 * ProgressStateWithTickCount helpers, chosen by kind.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.ui.compose.state.ProgressStateWithTickCount;

import kotlin.jvm.functions.Function0;

public final class ProgressStateSupplier implements Function0 {
    public final int kind;
    public final Player player;
    public final ProgressStateWithTickCount progress;

    public ProgressStateSupplier(ProgressStateWithTickCount progress, Player player, int kind) {
        this.kind = kind;
        this.progress = progress;
        this.player = player;
    }

    /**
     * This constructor always sets kind 1, so invoke goes to ProgressStateWithTickCount.a.
     */
    public ProgressStateSupplier(Player player, ProgressStateWithTickCount progressStateWithTickCount) {
        this.kind = 1;
        this.player = player;
        this.progress = progressStateWithTickCount;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Player player = this.player;
        ProgressStateWithTickCount progress = this.progress;

        switch(i) {
            case 0: {
                return ProgressStateWithTickCount.b(player, progress);
            }
            case 1: {
                return ProgressStateWithTickCount.a(player, progress);
            }

        }

        // Kinds other than 0 and 1 fall through to c.
        return ProgressStateWithTickCount.c(player, progress);
    }
}
