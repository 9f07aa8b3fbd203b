/*
 * A single object that can serve a CompositionPlayer as a Media3 position supplier or as a
 * frame-reader error listener. kind decides which static CompositionPlayer accessor get() reads,
 * while onError passes every exception to CompositionPlayer.r0 whatever the kind.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.transformer.CompositionPlayer;
import androidx.media3.transformer.HardwareBufferFrameReader;

public final class CompositionPlayerCallbacks implements SimpleBasePlayer.PositionSupplier, HardwareBufferFrameReader.Listener {
    public final int kind;
    public final CompositionPlayer player;

    public CompositionPlayerCallbacks(CompositionPlayer player, int i) {
        this.kind = i;
        this.player = player;
    }

    @Override // androidx.media3.common.SimpleBasePlayer.PositionSupplier
    public long get() {
        // kind 0 maps to p0 and kind 1 to u0; every other value, negative ones included, falls
        // through to s0.
        switch (this.kind) {
            case 0:
                return CompositionPlayer.p0(this.player);
            case 1:
                return CompositionPlayer.u0(this.player);
            default:
                return CompositionPlayer.s0(this.player);
        }
    }

    @Override // androidx.media3.transformer.HardwareBufferFrameReader.Listener
    public void onError(Exception e) {
        CompositionPlayer.r0(this.player, e);
    }
}
