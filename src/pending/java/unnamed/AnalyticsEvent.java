/*
 * A ListenerSet.Event that carries an EventTime and a long position to each listener. When
 * invoked, its kind chooses which DefaultAnalyticsCollector static helper gets the event time, the
 * position and the listener. Each helper is passed the same three values in the same order.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final long position;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, long position, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.position = position;
    }

    @Override
    public final void invoke(Object o) {
        // Kind 0 goes to V, 1 to k0 and 2 to j. Any other kind falls to the default branch and
        // goes to h.
        switch (this.kind) {
            default: {
                // The listener argument must be an AnalyticsListener, or the cast throws
                // ClassCastException.
                AnalyticsListener listener = (AnalyticsListener)o;
                DefaultAnalyticsCollector.h(this.eventTime, this.position, listener);
                break;
            }
            case 2: {
                AnalyticsListener listener = (AnalyticsListener)o;
                DefaultAnalyticsCollector.j(this.eventTime, this.position, listener);
                break;
            }
            case 1: {
                AnalyticsListener listener = (AnalyticsListener)o;
                DefaultAnalyticsCollector.k0(this.eventTime, this.position, listener);
                break;
            }
            case 0: {
                AnalyticsListener listener = (AnalyticsListener)o;
                // The last case needs no break, because it ends the switch.
                DefaultAnalyticsCollector.V(this.eventTime, this.position, listener);
            }
        }
    }
}
