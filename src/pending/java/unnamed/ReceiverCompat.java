/*
 * Registers a broadcast receiver in a way that depends on the platform level. On API 33 and above
 * it uses the overload that takes a flags argument, and below that the older two-argument call.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.internal.zabx;

public abstract class ReceiverCompat extends ContextCompat {
    public static void registerReceiver(Context context, zabx zabxVar, IntentFilter intentFilter) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            // The inner check always holds inside this branch, so flags are always 2 here.
            context.registerReceiver(zabxVar, intentFilter, sdkInt >= 33 ? 2 : 0);
        } else {
            context.registerReceiver(zabxVar, intentFilter);
        }
    }
}
