/*
 * Reports an error response from an SDK call as an event. reportError first names the API from the
 * response's runtime type. It then fills an ExtractConfig with SDK details, connection and install
 * flags, the caller's type string, and the error code and message. Finally it posts the config
 * through a ViewDispatcher.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;
import com.bytedance.sdk.open.douyin.model.OpenRecord;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class ErrorReporter {
    public static ErrorReporter instance;
    public ConcurrentHashMap pending;
    public HashSet reported;

    public static void reportError(String str, ErrorData errorData) {
        String str2;
        // The type checks run in order and the first match wins; a response of none of these types
        // gets an empty api name.
        if (errorData instanceof Authorization.Response) {
            str2 = "auth";
        } else if (errorData instanceof OpenSdkResponse) {
            str2 = "share";
        } else if (errorData instanceof ImResponse) {
            str2 = "im";
        } else if (errorData instanceof OpenRecord.Response) {
            str2 = "open_record";
        } else if (!(errorData instanceof CommonResponse)) {
            str2 = "";
        } else {
            str2 = "common";
        }
        System.currentTimeMillis();
        ExtractConfig extractConfig = new ExtractConfig();
        extractConfig.put("sdk_version", "0.2.0.10");
        // client_key is added only when the SDK context has one.
        if (DouYinSdkContext.inst().getClientKey() != null) {
            extractConfig.put("client_key", DouYinSdkContext.inst().getClientKey());
        }
        // is_open is 1 when NetworkState.isConnected() returns false, and 0 when it returns true.
        extractConfig.put("is_open", !NetworkState.isConnected() ? 1 : 0);
        // The install flags come from two package checks. An exception here is swallowed and
        // leaves both flags out, or only the second flag if the first check already succeeded.
        try {
            Context context = DouYinSdkContext.inst().getContext();
            extractConfig.put("douyin_install", PackageChecker.isInstalled(context, "com.ss.android.ugc.aweme") ? 1 : 0);
            extractConfig.put("dylite_install", PackageChecker.isInstalled(context, "com.ss.android.ugc.aweme.lite") ? 1 : 0);
        } catch (Exception unused) {
        }
        extractConfig.put("type", str);
        extractConfig.put("api_name", str2);
        extractConfig.put("error_code", errorData.errorCode);
        extractConfig.put("error_msg", errorData.errorMsg);
        // Posts the filled config under the event name dysdk_call_host_resp_error, with 9 as the
        // first ViewDispatcher argument.
        new ViewDispatcher(9, "dysdk_call_host_resp_error", extractConfig).postCallback();
    }
}
