/*
 * Handler that, on message 1, asks PlayServicesAvailability for the current status and posts an
 * error notification for a fixed set of statuses. Any other message code is only logged as a
 * warning. It runs on the looper of the thread that creates it, falling back to the main looper,
 * and keeps the application context.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.core.app.PendingIntentCompat;

public final class PlayServicesErrorHandler extends TrackingHandler {

   public final PlayServicesAvailability availability;
   public final Context context;


   public PlayServicesErrorHandler(PlayServicesAvailability availability, Context context) {
      // A thread with no looper, such as a plain worker thread, gets the main looper instead of
      // failing.
      super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
      this.availability = availability;
      // Keeps the application context, so the handler does not hold on to a shorter-lived Context
      // that was passed in.
      this.context = context.getApplicationContext();
   }

   @Override
   public final void handleMessage(Message message) {
      int what = message.what;
      if(what != 1) {
         StringBuilder text = new StringBuilder();
         text.append("Don\'t know how to handle this message: ");
         text.append(what);
         Log.w("GoogleApiAvailability", text.toString());
      } else {
         int versionCode = ApiAvailabilityLight.VERSION_CODE;
         PlayServicesAvailability availability = this.availability;
         Context context = this.context;
         int status = availability.getAvailabilityStatus(context, versionCode);
         int utilVersionCode = PlayServicesUtilLight.VERSION_CODE;
         // Only these four statuses lead to a notification. Any other status returns without doing
         // anything.
         if(status == 1 || status == 2 || status == 3 || status == 9) {
            Intent intent = availability.getResolutionIntent(context, status, "");
            PendingIntent pendingIntent;
            // A missing resolution intent still shows the notification, just with a null
            // PendingIntent.
            if(intent == null) {
               pendingIntent = null;
            } else {
               // Request code 0 and mutable set to false.
               pendingIntent = PendingIntentCompat.getActivity(context, 0, intent, 134217728, false);
            }

            availability.showErrorNotification(context, status, pendingIntent);
         }
      }

   }
}
