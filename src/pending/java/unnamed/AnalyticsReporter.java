/*
 * Builds one analytics report from an event name plus string extras and hands it to a sender,
 * putting in the static defaults first, then the name, then each usable extra. Any throwable
 * raised while building or sending is logged and swallowed, so callers never see a failure.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class AnalyticsReporter {
   public static final HashMap DEFAULT_PARAMS = new HashMap();

   public static void report(String name, HashMap extras) {
      // A null or empty name skips the report entirely.
      if (!TextUtils.isEmpty(name)) {
         try {
            ReportRequest request = new ReportRequest();
            HashMap params = request.params;
            params.putAll(DEFAULT_PARAMS);
            params.put("name", name);
            // Extras are put last, so they override defaults and even "name"; an entry with an
            // empty key or value is dropped, so {"a": ""} adds nothing.
            for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
               if (!TextUtils.isEmpty((CharSequence) entry.getKey()) && !TextUtils.isEmpty((CharSequence) entry.getValue())) {
                  params.put((String) entry.getKey(), (String) entry.getValue());
               }
            }

            ReportSender sender = new ReportSender();
            sender.enabled = true;
            sender.type = RequestType.REPORT;
            sender.config = ConfigProvider.getInstance().config;
            String url = StringCodec.resolve("");
            BooleanFlagFilter filter = new BooleanFlagFilter();
            filter.enabled = true;
            sender.send(url, request, filter);
            return;
         } catch (Throwable e) {
            ErrorLogger.log(e);
            return;
         }
      }
   }

   static {
      DEFAULT_PARAMS.put("pid", "111");
      DEFAULT_PARAMS.put("type", "1023");
      DEFAULT_PARAMS.put("device", "android");
   }
}
