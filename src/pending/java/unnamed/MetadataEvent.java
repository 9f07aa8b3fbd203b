/*
 * Media3 listener event that delivers a captured event time and media metadata to each
 * AnalyticsListener the ListenerSet hands it. The $state set at construction picks the
 * DefaultAnalyticsCollector callback: B for 0 and o for any other value.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class MetadataEvent implements ListenerSet.Event {
    public final int $state;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    @Override
    public final void invoke(Object listenerObject) {
        int $state = this.$state;
        MediaMetadata mediaMetadata = this.metadata;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        switch ($state) {
            case 0:
                // The listener argument is cast to AnalyticsListener, so the set must hold only
                // analytics listeners.
                AnalyticsListener listener = (AnalyticsListener) listenerObject;
                DefaultAnalyticsCollector.B(eventTime, mediaMetadata, listener);
                return;
            default:
                AnalyticsListener otherListener = (AnalyticsListener) listenerObject;
                DefaultAnalyticsCollector.o(eventTime, mediaMetadata, otherListener);
                return;
        }
    }

    public MetadataEvent(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int i) {
        this.$state = i;
        this.eventTime = eventTime;
        this.metadata = mediaMetadata;
    }
}
