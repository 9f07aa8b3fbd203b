/*
 * Packs an event time, an index and a flag into a listener-set event. When the event is invoked on
 * an AnalyticsListener, it forwards these values to one of three static DefaultAnalyticsCollector
 * handlers, chosen by kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent2 implements ListenerSet.Event
{
    /**
     * Selects the handler: 0 and 1 each pick their own, and any other value goes to the default
     * branch.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    public final int index;

    /**
     * This constructor fixes kind at 1.
     */
    public AnalyticsEvent2(final AnalyticsListener.EventTime eventTime, final int index, final boolean flag) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.index = index;
        this.flag = flag;
    }

    public AnalyticsEvent2(final AnalyticsListener.EventTime eventTime, final int index, final int kind, final boolean flag) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
        this.index = index;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                DefaultAnalyticsCollector.n0(this.eventTime, this.index, this.flag, (AnalyticsListener)o);
                break;
            }
            case 1: {
                DefaultAnalyticsCollector.i0(this.eventTime, this.index, this.flag, (AnalyticsListener)o);
                break;
            }
            default: {
                DefaultAnalyticsCollector.G(this.eventTime, this.index, this.flag, (AnalyticsListener)o);
                break;
            }
        }
    }
}
