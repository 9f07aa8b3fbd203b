/*
 * Wraps one analytics callback as a ListenerSet.Event so that a listener set can replay it on each
 * registered listener. The event time, event name and both long timestamps are captured once at
 * construction and passed unchanged to every listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
   public final int kind;
   public final AnalyticsListener.EventTime eventTime;
   public final String eventName;
   public final long startTime;
   public final long endTime;

   public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, String eventName, long startTime, long endTime, int kind) {
      this.kind = kind;
      this.eventTime = eventTime;
      this.eventName = eventName;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   @Override
   public final void invoke(Object listener) {
      // Kind 0 routes to DefaultAnalyticsCollector.a0 and every other value routes to d. Both
      // receive the same captured arguments, with the listener cast to AnalyticsListener.
      switch (this.kind) {
      case 0: {
         long end = this.endTime;
         AnalyticsListener analyticsListener = (AnalyticsListener) listener;
         DefaultAnalyticsCollector.a0(this.eventTime, this.eventName, this.startTime, end, analyticsListener);
         return;
      }
      default: {
         long end = this.endTime;
         AnalyticsListener analyticsListener = (AnalyticsListener) listener;
         DefaultAnalyticsCollector.d(this.eventTime, this.eventName, this.startTime, end, analyticsListener);
         return;
      }
      }
   }
}
