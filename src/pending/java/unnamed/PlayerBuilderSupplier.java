/*
 * Supplier that calls a static factory on every get, passing the stored LoadControl, with the
 * factory picked by builderType: 0 uses CompositionPlayer.Builder, 1 uses
 * DefaultPreloadManager.Builder, 2 uses ExoPlayer.Builder.g, and any other value
 * ExoPlayer.Builder.v.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.transformer.CompositionPlayer;

public final class PlayerBuilderSupplier implements Supplier2 {
    public final int builderType;
    public final LoadControl loadControl$delegate;

    public PlayerBuilderSupplier(LoadControl loadControl$delegate, int builderType) {
        this.builderType = builderType;
        this.loadControl$delegate = loadControl$delegate;
    }


    @Override
    public final Object get() {
        switch (this.builderType) {
            case 0:
                return CompositionPlayer.Builder.e(this.loadControl$delegate);
            case 1:
                return DefaultPreloadManager.Builder.c(this.loadControl$delegate);
            case 2:
                return ExoPlayer.Builder.g(this.loadControl$delegate);
            default:
                return ExoPlayer.Builder.v(this.loadControl$delegate);
        }
    }
}
