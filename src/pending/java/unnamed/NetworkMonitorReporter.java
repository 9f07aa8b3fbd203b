/*
 * Runnable that turns one finished SDK HTTP exchange into a network-monitor event. It reads the
 * log id from the response headers and skips requests on the event-upload path. For all other
 * requests it collects request, result, install and timing fields into an ExtractConfig and posts
 * them through ViewDispatcher under the name dysdk_network_monitor.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;
import com.bytedance.sdk.open.aweme.core.net.OpenNetHeaders;
import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;

public final class NetworkMonitorReporter implements Runnable {

    public final OpenHostResponse response;
    public final OpenHostRequest request;
    public final long endTime;
    public final long startTime;

    /**
     * endTime comes before startTime in the parameter list; a call site that swaps them produces a
     * negative duration.
     */
    public NetworkMonitorReporter(OpenHostResponse response, OpenHostRequest request, long endTime, long startTime) {
        this.response = response;
        this.request = request;
        this.endTime = endTime;
        this.startTime = startTime;
    }

    public void run() {
        OpenHostResponse response = this.response;
        String logId = null;
        OpenNetHeaders headers = response.headers;
        if (headers != null) {
            logId = headers.getLogId();
        }

        OpenHostRequest request = this.request;
        // A request with a null path is still reported; only paths under the event-upload prefix
        // are skipped.
        if (request.getPath() == null || !request.getPath().startsWith("/api/douyin/v1/client_event/upload_event/")) {
            System.currentTimeMillis();
            ExtractConfig params = new ExtractConfig();
            params.put("sdk_version", "0.2.0.10");
            if (DouYinSdkContext.inst().getClientKey() != null) {
                params.put("client_key", DouYinSdkContext.inst().getClientKey());
            }

            params.put("is_open", !NetworkState.isConnected() ? 1 : 0);

            // Exceptions are swallowed, so the install flags may be missing, and an exception from
            // the first check also skips the second.
            try {
                Context context = DouYinSdkContext.inst().getContext();
                params.put("douyin_install", PackageChecker.isInstalled(context, "com.ss.android.ugc.aweme") ? 1 : 0);
                params.put("dylite_install", PackageChecker.isInstalled(context, "com.ss.android.ugc.aweme.lite") ? 1 : 0);
            } catch (Exception ignored) {
            }

            params.put("url", request.getUrl());
            params.put("host", request.getHost());
            params.put("method", request.getMethod());
            params.put("path", request.getPath());
            params.put("is_success", response.isSuccessful() ? 1 : 0);
            params.put("x_tt_logid", logId);
            // Elapsed time in the units of the two timestamps; for example, start 1000 and end
            // 1250 give 250.
            params.put("total_duration", this.endTime - this.startTime);
            new ViewDispatcher(9, "dysdk_network_monitor", params).postCallback();
        }

    }
}
