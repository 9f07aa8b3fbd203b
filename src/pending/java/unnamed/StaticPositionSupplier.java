/*
 * PositionSupplier that holds a position, a reference time and a speed, and derives each reading
 * from them through PositionSupplier.a.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

public final class StaticPositionSupplier implements SimpleBasePlayer.PositionSupplier {
    public final long positionUs;
    public final long referenceTimeMs;
    public final float playbackSpeed;

    public StaticPositionSupplier(long positionUs, long referenceTimeMs, float playbackSpeed) {
        this.positionUs = positionUs;
        this.referenceTimeMs = referenceTimeMs;
        this.playbackSpeed = playbackSpeed;
    }

    @Override
    public final long get() {
        long referenceTimeMs = this.referenceTimeMs;
        // The helper takes speed first, then position, then reference time, which is not the order
        // of the fields.
        return SimpleBasePlayer.PositionSupplier.a(this.playbackSpeed, this.positionUs, referenceTimeMs);
    }
}
