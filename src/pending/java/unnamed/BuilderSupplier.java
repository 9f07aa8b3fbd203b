/*
 * Supplies a builder made from one GlObjectsProvider, building a fresh one on each get call: kind
 * 0 gives the CompositionPlayer.Builder result and any other kind the
 * ExperimentalBitmapProcessor.Builder result.
 */
package unnamed;

import androidx.media3.common.GlObjectsProvider;
import androidx.media3.effect.ExperimentalBitmapProcessor;
import androidx.media3.transformer.CompositionPlayer;

public final class BuilderSupplier implements qc4 {
    public final int kind;
    public final GlObjectsProvider provider;

    public BuilderSupplier(GlObjectsProvider glObjectsProvider, int kind) {
        this.kind = kind;
        provider = glObjectsProvider;
    }

    @Override
    public final Object get() {
        GlObjectsProvider gp = this.provider;

        switch (this.kind) {
            case 0: {
                return CompositionPlayer.Builder.i(gp);
            }
            // Every nonzero kind lands here, not only 1.
            default: {
                return ExperimentalBitmapProcessor.Builder.a(gp);
            }
        }
    }
}
