/*
 * Builds and posts SDK analytics events. Both report methods fill an ExtractConfig with the same
 * base fields: SDK version, client key when present, a connectivity flag, and install flags for
 * two packages. Each then adds its own fields and hands the config to a ViewDispatcher under an
 * event name, and reportHostCall also uses packageToHostName to label the target package.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;

public abstract class SdkReporter {
    /**
     * Exact string match only; any unlisted package, and null, yields the empty string.
     */
    public static String packageToHostName(String str) {
        if (TextUtils.equals("com.ss.android.ugc.aweme", str)) {
            return "douyin";
        }
        if (TextUtils.equals("com.ss.android.ugc.aweme.lite", str)) {
            return "douyinLite";
        }
        if (TextUtils.equals("com.ss.android.ugc.live", str)) {
            return "dyhts";
        }
        if (TextUtils.equals("com.ss.android.ugc.aweme.hubble", str)) {
            return "douyinSearch";
        }
        if (TextUtils.equals("com.ss.android.yumme.video", str)) {
            return "douyinSelect";
        }
        return "";
    }

    public static void reportApiInvoke(String str) {
        System.currentTimeMillis();
        ExtractConfig extractConfig = new ExtractConfig();
        extractConfig.put("sdk_version", "0.2.0.10");
        // The client key is added only when non-null, so the field may be absent but is never
        // stored as null.
        if (DouYinSdkContext.inst().getClientKey() != null) {
            extractConfig.put("client_key", DouYinSdkContext.inst().getClientKey());
        }
        extractConfig.put("is_open", !NetworkState.isConnected() ? 1 : 0);
        // Any exception from the context lookup or the install checks is swallowed. One or both
        // install fields are then left out, but the event still posts.
        try {
            Context context = DouYinSdkContext.inst().getContext();
            extractConfig.put("douyin_install", PackageChecker.isInstalled(context, "com.ss.android.ugc.aweme") ? 1 : 0);
            extractConfig.put("dylite_install", PackageChecker.isInstalled(context, "com.ss.android.ugc.aweme.lite") ? 1 : 0);
        } catch (Exception unused) {
        }
        extractConfig.put("api_name", str);
        new ViewDispatcher(9, "dysdk_api_invoke", extractConfig).postCallback();
    }

    public static void reportHostCall(String str, String str2) {
        System.currentTimeMillis();
        ExtractConfig extractConfig = new ExtractConfig();
        extractConfig.put("sdk_version", "0.2.0.10");
        if (DouYinSdkContext.inst().getClientKey() != null) {
            extractConfig.put("client_key", DouYinSdkContext.inst().getClientKey());
        }
        extractConfig.put("is_open", !NetworkState.isConnected() ? 1 : 0);
        try {
            Context context = DouYinSdkContext.inst().getContext();
            extractConfig.put("douyin_install", PackageChecker.isInstalled(context, "com.ss.android.ugc.aweme") ? 1 : 0);
            extractConfig.put("dylite_install", PackageChecker.isInstalled(context, "com.ss.android.ugc.aweme.lite") ? 1 : 0);
        } catch (Exception unused) {
        }
        // An unknown package gives an empty host value; the field is still included.
        extractConfig.put("host", packageToHostName(str));
        extractConfig.put("api_name", str2);
        new ViewDispatcher(9, "dysdk_call_host", extractConfig).postCallback();
    }
}
