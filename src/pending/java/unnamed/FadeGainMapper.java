/*
 * A Mapper that forwards each received Pair to DefaultGainProvider.Builder.a, together with the
 * start value, fade provider and end value given at construction.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.common.audio.DefaultGainProvider;

public final class FadeGainMapper implements Mapper {
    public final long endUs;
    public final long startUs;
    public final DefaultGainProvider.FadeProvider fadeProvider;

    public FadeGainMapper(long startUs, long endUs, DefaultGainProvider.FadeProvider fadeProvider) {
        this.startUs = startUs;
        this.fadeProvider = fadeProvider;
        this.endUs = endUs;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be an android.util.Pair, or the cast throws ClassCastException.
        return DefaultGainProvider.Builder.a(this.startUs, this.fadeProvider, this.endUs, (Pair) obj);
    }
}
