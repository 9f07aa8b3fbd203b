/*
 * Supplier that calls one of three builder helpers with the stored bandwidth meter on each get.
 * Type 0 uses the DefaultPreloadManager builder, type 1 ExoPlayer.Builder.t, and any other value
 * ExoPlayer.Builder.i.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class PlayerBuilderSupplier2 implements Supplier2 {
    public final int type;
    public final BandwidthMeter bandwidthMeter;

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                return DefaultPreloadManager.Builder.b(this.bandwidthMeter);
            }
            case 1: {
                return ExoPlayer.Builder.t(this.bandwidthMeter);
            }
            default: {
                return ExoPlayer.Builder.i(this.bandwidthMeter);
            }
        }
    }

    public PlayerBuilderSupplier2(final BandwidthMeter bandwidthMeter, final int type) {
        this.type = type;
        this.bandwidthMeter = bandwidthMeter;
    }
}
