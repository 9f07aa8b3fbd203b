/*
 * Single function object whose kind picks one of three operations on the stored target. Kinds 0
 * and 1 pass the target and the input Clock to two different ExoPlayer.Builder helpers. Any other
 * kind hands the input Track to the target extractor's modifyTrack and returns that result.
 */
package unnamed;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;

public final class FunctionAdapter implements ObjectFunction {
    public final int kind;
    public final Object target;

    public FunctionAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        switch(this.kind) {
            case 0: {
                return ExoPlayer.Builder.r(((AnalyticsCollector)this.target), ((Clock)input));
            }
            case 1: {
                return ExoPlayer.Builder.o(((AnalyticsCollector)this.target), ((Clock)input));
            }
            default: {
                return ((FragmentedMp4Extractor)this.target).modifyTrack(((Track)input));
            }
        }
    }
}
