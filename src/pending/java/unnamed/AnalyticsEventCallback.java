/*
 * Packages an event time and an audio track configuration as a listener-set event, so that each
 * registered analytics listener receives them through one of two collector entry points chosen by
 * a variant number.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AnalyticsEventCallback implements ListenerSet.Event {
    /**
     * Selects the target: 0 routes to DefaultAnalyticsCollector.K, and any other value routes to
     * DefaultAnalyticsCollector.X.
     */
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig audioTrackConfig;

    public AnalyticsEventCallback(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.audioTrackConfig = audioTrackConfig;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.variant) {
            case 0:
                DefaultAnalyticsCollector.K(this.eventTime, this.audioTrackConfig, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.X(this.eventTime, this.audioTrackConfig, (AnalyticsListener) listener);
                return;
        }
    }
}
