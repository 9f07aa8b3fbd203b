/*
 * Records a named event with its parameters as JSON text. When the tracker has no database
 * session, the event goes into an in-memory cache capped at 200. Otherwise it is appended to the
 * session's pending list, and message 3 is sent to the session handler: at once on every tenth
 * event, and after 100 ms otherwise.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.core.OpenEventService;

import java.util.LinkedList;

import org.json.JSONObject;

public final class EventServiceImpl implements OpenEventService {
   @Override
   public final void sendEventV3(String event, JSONObject params) {
      TrackerState initialTracker = OpenTracker.tracker;
      OpenSdkConfigProvider.getDefaultConfig();
      OpenSdkConfigProvider.getDefaultConfig();
      TrackerState tracker = OpenTracker.tracker;
      // Events with a null or empty name are dropped without logging.
      if (!TextUtils.isEmpty(event)) {
         Logger2.info("OpenTracker", "onEventV3 event=" + event);
         String paramsJson = null;
         if (params != null) {
            // If toString throws, the event is still recorded, with null parameters.
            try {
               paramsJson = params.toString();
            } catch (Exception ignored) {
            }
         }

         BaseEvent record = new CommonEvent(event, paramsJson);
         record.createTime = System.currentTimeMillis();
         String defaultName = tracker.defaultEventName;
         record.eventName = defaultName == null ? "" : defaultName;
         DatabaseSessionHolder holder = tracker.holder;
         if (holder == null) {
            // No session yet: keep a bounded in-memory cache of events.
            Flusher flusher = tracker.flusher;
            synchronized ((LinkedList) flusher.cache) {
               // The oldest cached event is removed first, so the cache keeps the newest 200.
               if (((LinkedList) flusher.cache).size() >= 200) {
                  BaseEvent removed = (BaseEvent) ((LinkedList) flusher.cache).poll();
                  if (removed != null) {
                     Logger2.info("OpenTracker", "cacheData size is 200, remove " + removed);
                  }
               }
               ((LinkedList) flusher.cache).add(record);
            }
         } else {
            int size;
            synchronized (holder.pendingEvents) {
               holder.pendingEvents.add(record);
               size = holder.pendingEvents.size();
            }
            holder.getWorkerStore();
            // For example, the 20th pending event removes any delayed message 3 and sends it now.
            // The 21st schedules one for 100 ms later unless one is already queued, so bursts
            // share a single message.
            int remainder = size % 10;
            Handler handler = holder.handler;
            if (remainder == 0) {
               handler.removeMessages(3);
               holder.handler.sendEmptyMessage(3);
            } else if (!handler.hasMessages(3)) {
               Handler delayedHandler = holder.handler;
               holder.getWorkerStore();
               delayedHandler.sendEmptyMessageDelayed(3, 100L);
            }
            int versionCode = TrackerVersion.code;
         }
      }
   }
}
