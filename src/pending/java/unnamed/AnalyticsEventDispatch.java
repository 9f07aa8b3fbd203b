/*
 * A media3 ListenerSet event that carries an EventTime and an event number. When the set invokes
 * it for a listener, the number picks which DefaultAnalyticsCollector static method receives the
 * time and that listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch implements ListenerSet.Event {

    /**
     * Values 0 to 3 each select a specific method, and any other value falls through to the
     * default branch.
     */
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, int event) {
        this.eventType = event;
        this.eventTime = eventTime;
    }

    @Override
    public void invoke(Object listener) {
        switch (eventType) {
            case 0:
                DefaultAnalyticsCollector.b0(eventTime, (AnalyticsListener) listener);
                break;
            case 1:
                DefaultAnalyticsCollector.n(eventTime, (AnalyticsListener) listener);
                break;
            case 2:
                DefaultAnalyticsCollector.f0(eventTime, (AnalyticsListener) listener);
                break;
            case 3:
                DefaultAnalyticsCollector.s0(eventTime, (AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.W(eventTime, (AnalyticsListener) listener);
                break;
        }
    }
}
