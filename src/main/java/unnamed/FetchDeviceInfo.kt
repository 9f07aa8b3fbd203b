/*
 * caseIndex 0 fetches the guest token from the event logger; any other value fetches the launch
 * config for the URL-encoded device brand and device name.
 */
package unnamed

import android.net.Uri
import android.os.Build

suspend fun fetchDeviceInfo(source: LogComponent, caseIndex: Int): Any? {
    return when (caseIndex) {
        0 -> source.eventLogger.getGuestToken()
        else -> {
            val obj = source.eventLogger
            val data = Build.BRAND
            val data2 = Build.DEVICE
            obj.getLaunchConfig(Uri.encode(data), Uri.encode(data2))
        }
    }
}
