/*
 * Defers a call to one of four SimpleBasePlayer static helpers, each given the stored state and
 * play-when-ready flag; the case id picks which one.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

public final class PlayerStateSupplier implements Supplier2 {
    public final SimpleBasePlayer.State state;
    public final int caseId;
    public final boolean playWhenReady;

    public PlayerStateSupplier(SimpleBasePlayer.State state, boolean z, int i) {
        this.caseId = i;
        this.state = state;
        this.playWhenReady = z;
    }

    @Override
    public final Object get() {
        SimpleBasePlayer.State state = this.state;
        boolean z = this.playWhenReady;
        switch (this.caseId) {
            case 0:
                return SimpleBasePlayer.b0(state, z);

            case 1:
                return SimpleBasePlayer.a0(state, z);

            case 2:
                return SimpleBasePlayer.n0(state, z);

            // Any id other than 0, 1 or 2 falls through to m0, so an out-of-range id still gets a
            // result.
            default:
                return SimpleBasePlayer.m0(state, z);
        }
    }
}
